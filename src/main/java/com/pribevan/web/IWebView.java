/*
 * Contract a web screen fulfils for BaseWebPresenter. It gives access to the web view, its parent
 * and the "xsb" bridge, receives page titles, and stores the page's event subscription. The
 * presenter's network receiver reads that subscription through getSubscribeEvent and replies with
 * subscribe_event.
 */
package com.pribevan.web;

import android.view.View;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;

public interface IWebView extends IBaseView {
    IBaseWebView getWebView();

    View getWebViewParentView();

    NewsJavaScriptObjectInterface getJavaScriptObjectInterface();

    /**
     * Receives the title reported for the given web view.
     */
    void onLoadUrlTitle(IBaseWebView webView, String title);

    /**
     * 保存 cp_event 埋点
     */
    void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event save_cp_subscribe_event);

    /**
     * 获取 保存的 _cp_event 埋点
     */
    Zjrb_Save_cp_subscribe_event getSubscribeEvent();


    /**
     * js 订阅 消息
     */
    void subscribe_event(String subName, String key, String value, String _cp_event);


    /**
     * 注册 网络广播
     */
    void registerNetReceiver();
}
