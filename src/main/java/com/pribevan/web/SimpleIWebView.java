/*
 * Adapts a BaseWebView to IWebView for callers that need that interface without a full screen.
 * Progress, presenter and network-receiver callbacks do nothing. The class keeps the JavaScript
 * interface and the saved subscribe event stored through its setters, and answers context and
 * parent queries from the wrapped view. subscribe_event builds a script call and runs it in the
 * wrapped view on the main thread.
 */
package com.pribevan.web;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_news.R;

public class SimpleIWebView implements IWebView {
    BaseWebView baseWebView;
    NewsJavaScriptObjectInterface javaScriptObjectInterface;
    Zjrb_Save_cp_subscribe_event events;

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    public Object getWebViewContainer() {
        // Returns the tag stored under xsb_view_WebViewContainer, or null when no view is wrapped
        // or no such tag is set.
        return baseWebView == null ? null : baseWebView.getTag(R.id.xsb_view_WebViewContainer);
    }

    @Override
    public View getWebViewParentView() {
        return baseWebView == null ? null : (View) baseWebView.getParent();
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event events) {
        this.events = events;
    }

    @Override
    public Context getMyContext() {
        // Unwraps a single ContextWrapper layer. Since an Activity is itself a ContextWrapper, an
        // Activity context yields that Activity's base context. Returns null when no view is
        // wrapped.
        return baseWebView == null ? null : baseWebView.getContext() instanceof ContextWrapper ? ((ContextWrapper) baseWebView.getContext()).getBaseContext() : baseWebView.getContext();
    }

    public SimpleIWebView(BaseWebView baseWebView) {
        this.baseWebView = baseWebView;
    }

    public <P extends IBasePresenter> P initPresenter() {
        // No presenter is created, so callers always get null.
        return null;
    }

    public void showProgressDialog(String msg) {

    }

    public void disMissProgress() {

    }

    public void disMissProgressError(String msg, int errorCode) {

    }

    public void showProgressDialog(String content, boolean isCancle) {
    }

    public void registerNetReceiver() {

    }

    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String title) {
    }

    public IBaseWebView getWebView() {
        return baseWebView;
    }

    public void setJavaScriptObjectInterface(NewsJavaScriptObjectInterface javaScriptObjectInterface) {
        this.javaScriptObjectInterface = javaScriptObjectInterface;
    }

    public void subscribe_event(String fun, String data, String dataValue, String _cp_event) {
        // Example: data "token" with dataValue "abc" gives the data object {"token":"abc"};
        // _cp_event goes through Utils.parseJsonOrSelf before being placed in the map.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(data, dataValue);
        final String script = NewsJavaScriptObjectInterface.getJs("subscribe_event", MapHelper.create().put("event", fun).put("data", jsonObject).put("_cp_event", Utils.parseJsonOrSelf(_cp_event)).build());
        LogUtils.debug("----------subscribe_event----->" + script);
        // WebView calls must run on the UI thread, so the load is posted to the main looper; the
        // method can then be called from any thread, and the script runs after it returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                baseWebView.loadUrl(script);
            }
        });
    }
}
