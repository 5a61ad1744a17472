/*
 * Wraps a BaseWebView so that it satisfies the IWebView contract. It returns the wrapped view, its
 * parent and its context, and it stores a subscribe event and a JavaScript bridge object so other
 * code can read them back. The progress-dialog, title and network-receiver hooks have empty
 * bodies. subscribe_event is the one method that does work: it builds a JavaScript call string and
 * loads it into the wrapped view on the main thread.
 */
package com.pribevan.xsb_main.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.IWebView;
import com.pribevan.web.MapHelper;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;

public class SimpleIWebView implements IWebView {

    NewsJavaScriptObjectInterface javaScriptObjectInterface;
    Zjrb_Save_cp_subscribe_event events;
    BaseWebView baseWebView;

    public SimpleIWebView(BaseWebView baseWebView) {
        this.baseWebView = baseWebView;
    }

    @Override
    public IBaseWebView getWebView() {
        return this.baseWebView;
    }

    @Override
    public void registerNetReceiver() {

    }

    @Override
    public View getWebViewParentView() {
        // Returns null when no web view was supplied; otherwise the view's parent is cast to View.
        return baseWebView == null ? null : (View) baseWebView.getParent();
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event subscribeEvent) {
        this.events = subscribeEvent;
    }

    @Override
    public <P extends IBasePresenter> P initPresenter() {
        // Always returns null, so callers get no presenter from this implementation.
        return null;
    }

    @Override
    public Context getMyContext() {
        return baseWebView == null ? null : baseWebView.getContext();
    }

    @Override
    public void showProgressDialog(String text) {
    }

    @Override
    public void showProgressDialog(String progress, boolean isCancel) {

    }

    @Override
    public void disMissProgress() {

    }

    @Override
    public void disMissProgressError(String msg, int time) {

    }

    public void setJavaScriptObjectInterface(NewsJavaScriptObjectInterface javaScriptObjectInterface) {
        this.javaScriptObjectInterface = javaScriptObjectInterface;
    }

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView web, String title) {
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return this.events;
    }

    @Override
    public void subscribe_event(String event, String key, String valueId, String cp_event) {
        // The callback payload holds a single entry, so key "id" with valueId "42" yields
        // {"id":"42"}.
        final JSONObject callBackData = new JSONObject();
        callBackData.put(key, valueId);
        // The event name, the payload and the cp_event value (passed through
        // Utils.parseJsonOrSelf) become one JSON argument that getJs wraps into a
        // "subscribe_event" call string.
        final String jsCode = NewsJavaScriptObjectInterface.getJs("subscribe_event", MapHelper.create()
                .append("event", event)
                .append("data", callBackData)
                .append("_cp_event", Utils.parseJsonOrSelf(cp_event)).toJson());
        LogUtils.l("----------subscribe_event----->" + jsCode);
        // Android requires WebView loads to run on the UI thread, so posting to the main looper
        // lets this method be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                baseWebView.loadUrl(jsCode);
            }
        });
    }
}
