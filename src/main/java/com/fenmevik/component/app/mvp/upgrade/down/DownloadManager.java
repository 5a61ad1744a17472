/*
 * Downloads an APK through the Retrofit DataService on an IO thread and passes the body to
 * FileUtil.saveFile for the app's external Downloads directory. While it downloads, it reports
 * byte progress to a listener on the main thread, then opens the system installer with the
 * returned file. start drives the whole chain, and ProgressResponseBody wraps the response so each
 * read passes its running total to notifyProgress. A failure reports done with zero counts and
 * shows a toast. The listener can be set or replaced at any time and is read only when each posted
 * report runs.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载新版本 APK (DataService.downloadApk) 到应用的下载目录, 边下载边报告进度 (主线程), 下载完成后打开安装界面
 */
public class DownloadManager {
    private final Context mContext;
    private final DataService service;
    private ProgressListener mProgressListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DownloadManager(Context context) {
        // Keeping the application context lets a download continue after the screen that started
        // it has gone, without holding that screen.
        mContext = context.getApplicationContext();
        service = ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    public void setProgressListener(ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    public void start(String url) {
        // getExternalFilesDir needs no storage permission and returns null when external storage
        // is unavailable.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = Uri.parse(url).getLastPathSegment();
        // The last path segment is kept only if it ends in .apk: a path ending app-2.apk keeps
        // that name, while one ending download gives update.apk.
        String fileName = name != null && name.endsWith(".apk") ? name : "update.apk";
        // The first argument, bytes=0-, is a byte range from offset 0 to the end. The map runs on
        // the io scheduler and saves the wrapped body, so reading it produces progress reports;
        // install then receives the saved file on the main thread.
        service.downloadApk("bytes=0-", url)
                .subscribeOn(Schedulers.io())
                .map(body -> FileUtil.saveFile(new ProgressResponseBody(body, this::notifyProgress), dir, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::install, e -> {
                    // Any error in downloading or saving is reported as done with 0 of 0 bytes, so
                    // a listener can close its progress UI.
                    notifyProgress(0, 0, true);
                    ToastUtils.showShort("下载失败");
                });
    }

    private void notifyProgress(long bytesRead, long contentLength, boolean done) {
        // Every report is posted to the main looper, so the listener runs on the UI thread
        // whichever thread reported.
        mHandler.post(() -> {
            if (mProgressListener != null) {
                mProgressListener.progressChanged(bytesRead, contentLength, done);
            }
        });
    }

    private void install(File apk) {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public interface ProgressListener {
        void progressChanged(long bytesRead, long contentLength, boolean done);
    }

    /**
     * 读取时报告进度的响应体
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        /**
         * Created once and reused, so repeated source() calls share one counting stream and one
         * total.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // Running byte count across all reads of this stream.
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // At end of stream read is -1, which adds nothing and marks done: reads of
                        // 8192, 100 and then -1 report 8192, 8292, and 8292 done. contentLength is
                        // -1 when the server sends no length.
                        total += read == -1 ? 0 : read;
                        listener.progress(total, contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
