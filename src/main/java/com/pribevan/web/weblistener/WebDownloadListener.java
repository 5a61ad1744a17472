/*
 * Sends a web view download to an outside app: it builds an ACTION_VIEW intent for the URL, pins
 * it to the activity that resolves it and starts it from the page's context. A toast appears when
 * no app resolves it. Nothing happens when the page is gone, and any exception while resolving or
 * starting is swallowed with no message.
 */
package com.pribevan.web.weblistener;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;

import java.lang.ref.WeakReference;

public class WebDownloadListener<V extends IBaseView> implements DownloadListener {
    WeakReference<V> viewRef;

    public WebDownloadListener(WeakReference<V> viewRef) {
        this.viewRef = viewRef;
    }

    public static <V extends IBaseView> WebDownloadListener create(V v) {
        return new WebDownloadListener<V>(Utils.toWeakReference(v));
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtils.log("-------------跳转到浏览器去下载--------->" + url);
        if (viewRef != null && viewRef.get() != null) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The resolve runs twice, and the second call supplies the component.
                if (null != intent.resolveActivity(viewRef.get().getMyContext().getPackageManager())) {
                    ComponentName componentName = intent.resolveActivity(viewRef.get().getMyContext().getPackageManager());
                    LogUtils.log("------>componentName = " + componentName.getClassName());
                    // The explicit class name makes the start go to exactly the component found
                    // here.
                    intent.setClassName(componentName.getPackageName(), componentName.getClassName());
                    viewRef.get().getMyContext().startActivity(intent);
                } else {
                    ToastUtils.showTextToast(viewRef.get().getMyContext(), "请使用载浏览器下载");
                }
            } catch (Exception e) {
            }
        }
    }
}
