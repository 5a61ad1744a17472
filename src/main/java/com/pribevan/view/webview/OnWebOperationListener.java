/*
 * Base class of overridable hooks for a web view's URL interception, parent visibility and
 * full-screen title view; each default does nothing and returns null or false, so subclasses
 * override only what they need.
 */
package com.pribevan.view.webview;

import android.app.Activity;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/**
 * description：web内部操作监听
 */

public class OnWebOperationListener {


    /**
     * 拦截Uri
     */
    public String interceptShouldOverrideUrlLoading(IBaseWebView webView, WebResourceRequest resourceRequest, String uri) {
        return null;
    }

    /**
     * 拦截加载
     */
    public boolean shouldOverrideUrlLoading(IBaseWebView view, WebResourceRequest request, String uri) {
        return false;
    }

    /**
     * 设置父类布局可见/不可见
     * <br/>
     */
    public Activity  setParentVisibility(IBaseWebView baseWebView, int visibility) {
        return null;
    }

    public View getTitleView(IBaseWebView baseWebView, WebFullScreenContainer webFullScreenContainer) {
        return null;
    }
}
