package com.pribevan.view.webview;

import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * description：web加载的监听器
 */

public abstract class OnWebViewLoadListener {
    /**
     * 加载的url
     *
     * @param url     加载的URL
     */
    public void onLoadUrlStart(IBaseWebView webView, String url) {

    }

    /**
     * url的加载结束
     *
     * @param url     加载的URL
     */
    public abstract void onLoadUrlFinish(IBaseWebView webView, String url);

    /**
     * 加载错误的情况
     */
    public abstract void onLoadUrlErrorCode(IBaseWebView webView, int statusCode);

    /**
     * 网页加载进度回调
     *
     * @param newProgress 进度值
     */
    public void onLoadUrlProgress(IBaseWebView webView, int newProgress) {

    }

    /**
     * 标题返回
     *
     * @param title 大标题
     */
    public void onLoadUrlTitle(IBaseWebView webView, String title) {

    }


    /**
     * 此方法用于获取资源,即处理对应本地网页上的资源加载,返回null--系统将正常加载
     */
    public InputStream onInterceptRequest(IBaseWebView webView, @Nullable String url) {
        // Returning null lets the web view load the resource itself; a stream supplies the content
        // for that url instead.
        return null;
    }
}
