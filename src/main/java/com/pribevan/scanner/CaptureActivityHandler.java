/*
 * Drives the scan loop on the main thread. Once a DecodeThread is set, it starts the preview and
 * asks for one frame, which goes to the decode thread as DECODE. The decode thread answers with
 * DECODE_FAILED, which triggers the next frame, or with DECODE_SUCCEEDED, which stops the loop and
 * passes the Result to the listener. A restart_preview message resumes scanning, and
 * quitSynchronously ends both the loop and the decode thread.
 */
package com.pribevan.scanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.pribevan.scanner.decoding.InactivityTimer;
import com.pribevan.scanner.interfaces.OnScanerListener;

/**
 * 扫码界面的消息处理: 让解码线程不断取预览帧解码, 解出结果后交给扫码界面
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private final Activity activity;
    private OnScanerListener onScanerListener;
    private InactivityTimer inactivityTimer;
    private DecodeThread decodeThread;
    /**
     * This is the handler's own loop flag, separate from the one in CameraManager. It is false
     * after a result, so a late DECODE_FAILED asks for no more frames.
     */
    private boolean previewing;

    public CaptureActivityHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    public void setOnScanerListener(OnScanerListener onScanerListener) {
        this.onScanerListener = onScanerListener;
    }

    public void setInactivityTimer(InactivityTimer inactivityTimer) {
        this.inactivityTimer = inactivityTimer;
    }

    /**
     * 解码线程就绪后开始预览和解码
     */
    public void setDecodeThread(DecodeThread decodeThread) {
        this.decodeThread = decodeThread;
        CameraManager.get().startPreview();
        // getHandler blocks until the decode thread has built its looper, so the thread must
        // already be started. The repeated startPreview inside this call is ignored by
        // CameraManager.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            previewing = false;
            if (inactivityTimer != null) {
                inactivityTimer.onActivity();
            }
            if (onScanerListener != null) {
                onScanerListener.onSuccess((Result) message.obj);
            }
        } else if (message.what == DECODE_FAILED) {
            // 本帧没有码, 继续取下一帧
            if (previewing && decodeThread != null) {
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
            }
        }
    }

    private void restartPreviewAndDecode() {
        // Nothing is requested when there is no decode thread or the activity is finishing.
        if (decodeThread == null || activity.isFinishing()) {
            return;
        }
        previewing = true;
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        CameraManager.get().requestAutoFocus();
    }

    public void quitSynchronously() {
        // The flag is cleared first, so any DECODE_FAILED handled from here on requests no frame.
        previewing = false;
        CameraManager.get().stopPreview();
        if (decodeThread != null) {
            // QUIT is queued behind any pending DECODE, so the thread finishes that frame before
            // its looper stops. join then waits at most 500 ms.
            Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
            try {
                decodeThread.join(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            decodeThread = null;
        }
        // Replies and restart requests already queued are dropped, so none of them act after
        // quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(R.id.restart_preview);
    }
}
