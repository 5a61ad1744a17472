/*
 * A background Looper thread that counts saved events and posts a DataUploadRunnable to its own
 * Handler once enough have built up. onConfigure sets the threshold and the debug mode.
 * updateSession is called after each save; it increments the counter and resets it when an upload
 * is queued. Because every upload is posted to this one looper, uploads run one at a time.
 */
package com.calbedor.ta.proguard;

import android.os.Handler;
import android.os.HandlerThread;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.runnables.DataUploadRunnable;
import com.calbedor.ta.proguard.utils.Logger;

/**
 * 数据上传线程：对保存的事件计数，达到maximumCachedBeforeSend条（调试模式下每条）或强制上传时，
 * 提交异步数据上传程序DataUploadRunnable
 *
 */
public class DataUploadThread extends HandlerThread implements SessionHandler {

    private boolean debugable;
    private int maxCachedBeforeSend = 20;
    private long counter;

    private Handler handler;

    /**
     * getLooper() returns null for a thread that has not started, so start() must come before the
     * Handler is built.
     */
    DataUploadThread() {
        super("TaDataUpload");
        start();
        counter = 0;
        handler = new Handler(getLooper());
    }

    // 计算事件数量并上传事件数据
    @Override
    public void updateSession(long count, boolean force) {
        synchronized (SessionHandler.class) {

            counter += 1;
            // Example: with a threshold of 20 and debug off, the 20th call posts an upload and
            // zeroes the counter. In debug mode every call posts one. The force flag posts at once
            // whatever the count.
            if (force || counter >= (debugable ? 1 : maxCachedBeforeSend)) {
                handler.post(new DataUploadRunnable());
                counter = 0;
            }
        }
    }

    @Override
    public void onConfigure(TAConfigure configure) {
        debugable = configure != null && configure.debugable();
        Logger.LOG_FOR_DEVELOPER = debugable;
        // A null configure falls back to 20 events with debug off.
        maxCachedBeforeSend = configure != null ? configure.maximumCachedBeforeSend() : 20;
    }
}
