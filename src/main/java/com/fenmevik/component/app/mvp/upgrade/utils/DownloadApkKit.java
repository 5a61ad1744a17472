/*
 * Checks the preconditions for an APK download and shows a progress dialog for it. The constructor
 * keeps weak references to the context and URL and obtains a DataService Retrofit service from the
 * app component. downloadApk logs the URL and returns if it is empty. It shows a toast and stops
 * if external storage is not mounted. Otherwise it shows a horizontal progress dialog that cannot
 * be cancelled.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.xihu.R;
import com.jess.arms.utils.ArmsUtils;

import java.lang.ref.WeakReference;

public class DownloadApkKit {
    private WeakReference<Context> mContext;
    private WeakReference<String> mUrl;
    private DataService service;
    ProgressDialog mProgressDialog;

    public DownloadApkKit(String mUrl, Context mContext) {
        this.mContext = new WeakReference<>(mContext);
        this.mUrl = new WeakReference<>(mUrl);

        // The context passed in must let ArmsUtils reach the app component, because the service is
        // looked up here during construction.
        service = ArmsUtils.obtainAppComponentFromContext(this.mContext.get())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);


    }

    public void downloadApk() {
        Log.e("---lzq", String.valueOf(this.mUrl.get()));
        // A null or empty URL ends the call before any toast or dialog appears.
        if (TextUtils.isEmpty(this.mUrl.get())) return;
        // Only the MEDIA_MOUNTED state passes; any other storage state shows the sd-card-not-found
        // message and returns.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(mContext.get().getString(R.string.sd_card_not_found));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContext.get().getFilesDir();
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        mProgressDialog = new ProgressDialog(mContext.get());

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(mContext.get().getString(R.string.is_downLoading));
        // The back key cannot dismiss this dialog, so whoever holds mProgressDialog must dismiss
        // it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
}
