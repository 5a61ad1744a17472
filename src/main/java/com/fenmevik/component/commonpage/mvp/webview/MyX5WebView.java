/*
 * Extends the X5 WebView with fixed settings, a link policy and two overlay children: a thin
 * horizontal progress bar along the top and a hidden, centred ImageView, both handed out through
 * getters for other code to drive. Both constructors run init, so a view inflated from layout and
 * one created in code end up the same.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 应用内的 X5 WebView: 开启 JS 与本地存储, 页面内的链接在本 WebView 中打开 (应用自己网页上其他网站的链接在浏览器中打开); removeCookie 清除登录过的 Cookie.
 * 页面上方有一条加载进度条, 加载时正中显示一张占位图 (交给 MyWebChomeClient 更新); 它没有自己的标题栏
 */
public class MyX5WebView extends WebView {
    private ProgressBar progressBar;
    private ImageView imageView;

    public MyX5WebView(Context context) {
        super(context);
        init();
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links are taken over and reported as handled; any other
                // scheme returns false and is left to the WebView.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 应用自己的网页带着本地接口, 它上面其他网站的链接交给浏览器打开
                    if (CommonWebViewActivity.isOwnPage(view.getUrl()) && !CommonWebViewActivity.isOwnPage(url))
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    else
                        view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, a progress value of 50 fills half the bar.
        progressBar.setMax(100);
        // The height is 3 dp turned into pixels and truncated: at density 1.5 that is 4.5, cast to
        // 4 px.
        addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), Gravity.TOP));
        imageView = new ImageView(getContext());
        // Starts GONE, so nothing covers the page until some other code shows it.
        imageView.setVisibility(View.GONE);
        addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 没有标题栏, 总是 null
     */
    public TextView getTvTitle() {
        // Callers must null-check the result.
        return null;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void removeCookie() {
        // createInstance has to run before getInstance can return a manager; removeAllCookie then
        // clears every cookie in the store, not only login ones, and sync writes the change out.
        CookieSyncManager.createInstance(getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
