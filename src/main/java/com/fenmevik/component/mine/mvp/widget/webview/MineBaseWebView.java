/*
 * WebView that enables JavaScript and DOM storage, sets UTF-8 as the default text encoding, and
 * installs a plain WebViewClient so followed links load inside this view. The one-argument
 * constructor delegates to the two-argument one, so every instance gets these settings.
 */
package com.fenmevik.component.mine.mvp.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 我的模块里显示协议等页面的 WebView: 开启 JS 和 DOM 存储, 链接在本控件内打开
 */
public class MineBaseWebView extends WebView {

    public MineBaseWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MineBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient());
    }
}
