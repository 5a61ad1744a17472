package com.pribevan.view.webview;

/**
 * Describe:WebView渲染进程异常监听
 */
public interface OnRenderProcessGoneListener<T extends IBaseWebView> {
    /**
     * WebView进程异常回调
     *
     * @param view webView
     */
    void onRenderProcessGone(T view);
}
