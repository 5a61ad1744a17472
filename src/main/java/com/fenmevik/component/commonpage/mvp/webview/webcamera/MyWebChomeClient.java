/*
 * Sends a web page's file-upload requests to a caller-supplied callback and shows page load state
 * on the given title, progress bar and image views. Android releases below 5.0 reach the page
 * through openFileChooser with a single-Uri callback, and 5.0 and later through onShowFileChooser
 * with a Uri-array callback. The caller's OpenFileChooserCallBack must answer these, usually by
 * opening a picker and later passing a result or null to the callback. onReceivedTitle and
 * onProgressChanged only update the views handed to the constructor.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChomeClient extends WebChromeClient {
    /**
     * Gives one hook per upload API: the single-Uri form serves releases before 5.0, and the array
     * form receives the chooser parameters and returns whether the upload was taken over.
     */
    public  interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams);
    }
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    private TextView mTitleTextView;
    private ProgressBar mProgressBar;
    private ImageView mImageView;

    /**
     * Any view may be null, and the matching update is then skipped; the callback may be null,
     * which turns off both upload paths.
     */
    public MyWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack, TextView titleTextView, ProgressBar progressBar, ImageView imageView
    ) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
        this.mTitleTextView = titleTextView;
        this.mProgressBar = progressBar;
        this.mImageView = imageView;
    }


    /**
     * Calls the callback with no null check, so it is reached safely only through the
     * three-argument override, which checks first.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    /**
     * Passes an empty accept type, which means no type filter was given.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        this.openFileChooser(uploadMsg, "");
    }

    @Override
    public void openFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType, String capture) {
        if (mOpenFileChooserCallBack == null) {
            return;
        }
        // Forwards only on API 16 to 20; from API 21 the platform calls onShowFileChooser instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            this.openFileChooser(uploadMsg, acceptType);

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        // Returning the callback's result tells the WebView whether the upload is handled; without
        // a callback, the superclass default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mOpenFileChooserCallBack != null) {

            return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, uploadMsg, fileChooserParams);
        } else
            return super.onShowFileChooser(webView, uploadMsg, fileChooserParams);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mTitleTextView == null || TextUtils.isEmpty(title)){
            return;
        }
        // Cuts long titles to 8 characters plus an ellipsis, so "Hello World Page" (16 characters)
        // shows as "Hello Wo...".
        if (title != null && title.length() > 8) {
            mTitleTextView.setText(title.subSequence(0, 8) + "...");

        } else {
            mTitleTextView.setText(title);
        }

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mProgressBar == null) return;
        //设置加载进度
        mProgressBar.setProgress(newProgress);
        // The bar shows while loading and hides at 100, together with the image view. That view is
        // not null-checked, so it must be non-null whenever a progress bar is given.
        if (mProgressBar != null && newProgress != 100){
            mProgressBar.setVisibility(View.VISIBLE);
        }else if (mProgressBar != null){
            mProgressBar.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

}
