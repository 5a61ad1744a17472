/*
 * Shows a full-screen dialog containing a WebView that loads the configuration page from the SDK's
 * protocol and host, with the caller's params as the query string. Before loading, it clears the
 * WebView cookies and sets a ticket-id cookie for the page's host. The page talks back through a
 * JavaScript bridge. Saving persists the SDK settings and closes the dialog, cancelling only
 * closes it, and the page can read the element image held in the shared picker state.
 */
package com.alnonia.tracker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.net.http.SslError;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class CodelessConfigurationDialog extends AlertDialog {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    CodelessConfigurationDialog(Context context, String params) {
        super(context, android.R.style.Theme_DeviceDefault_DialogWhenLarge);

        //参数拼接
        SdkConfig serviceConfig = SdkConfig.instance.settings;
        String url = serviceConfig.protocol + serviceConfig.host + "/WebPicker/appCodelessConfig.html";
        String doMain = url.split("://")[1];

        /*
        * 重置session cookie
        * */

        CookieSyncManager.createInstance(context);
        final CookieManager cookieManager = CookieManager.getInstance();
        //支持WebView请求携带Cookies
        cookieManager.setAcceptCookie(true);
        //删除会话Cookie
        cookieManager.removeSessionCookie();
        //删除所有Cookie
        cookieManager.removeAllCookie();

        // Keeps the text before the first slash, giving "host.example" in the example above, which
        // is the domain the cookie is set on.
        String domainName = doMain.split("/")[0];
        String cookieValue = "X-Alnonia-FullTicketId=" + SdkConfig.instance.settings.ticketId;

        CookieSyncManager.createInstance(context);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        mCookieManager.removeSessionCookie();
        // The ticket cookie is set after the clearing calls above, and sync pushes it to the
        // cookie store before the page loads.
        mCookieManager.setCookie(domainName, cookieValue);
        CookieSyncManager.getInstance().sync();
        final String urlWebPath = url + "?" + params;

        //新建根layout
        RelativeLayout relativeLayout = new RelativeLayout(context);
        //设置layout的大小
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLayoutLayoutParams);
        //设置layout的背景色
        relativeLayout.setBackgroundColor(android.graphics.Color.WHITE);

        //创建WebView
        final WebView webView = new WebView(context);
        //链接在WebView内打开
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation into this same WebView; returning true tells the WebView
                // the URL was handled here.
                view.loadUrl(url);
                return true;
            }

            //证书校验失败时不加载页面
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        //制定WebView内容
        webView.loadUrl(urlWebPath);
        // These settings are applied after loadUrl has been issued, on the same WebView instance.
        final WebSettings webSettings = webView.getSettings();
        //支持JS和弹出窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page calls save, cancel and getCurrentElementImage through the name "alnoniaNative";
        // renaming it breaks the page script.
        webView.addJavascriptInterface(new JsToNative(), "alnoniaNative");

        webView.requestFocus();
        webView.requestFocusFromTouch();
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        relativeLayout.addView(webView);
        setView(relativeLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //允许窗口获取焦点并弹出输入法
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The window starts with the keyboard hidden and resizes when the keyboard opens, so page
        // fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void show() {
        // Runs before the window changes because the attributes are adjusted on the window that
        // super.show() has set up.
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Removing the decor padding and using MATCH_PARENT for both sides makes the dialog
            // fill the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    //供页面JS调用的接口
    class JsToNative {
        /**
         * Holds the enclosing dialog so the bridge methods can dismiss it.
         */
        private CodelessConfigurationDialog dialog = CodelessConfigurationDialog.this;

        @JavascriptInterface
        public void save() {
            // Writes the current settings to storage before closing, so changes made through the
            // page outlast the dialog.
            SdkConfig.instance.settings.persist();
            dialog.dismiss();
        }

        @JavascriptInterface
        public void cancel() {
            dialog.dismiss();
        }

        @JavascriptInterface
        public String getCurrentElementImage() {
            return PickerState.instance.state.elementImage;
        }
    }
}
