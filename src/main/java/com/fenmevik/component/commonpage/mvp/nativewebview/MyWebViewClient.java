/*
 * A WebViewClient that turns JavaScript on when a page starts and when it finishes. After a page
 * finishes loading, it injects a script that sets each img element's onclick to pass the image src
 * to window.imagelistener.openImage. The click handler works only if an object such as
 * MJavascriptInterface was added under the name imagelistener.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient{

    // 页面加载完毕之后执行的操作；
    @Override
    public void onPageFinished(WebView view, String url) {
        // JavaScript must be on before the injection below, because a javascript: URL passed to
        // loadUrl only runs when scripting is enabled.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        addImageClickListener(view);//待网页加载完全后设置图片点击的监听方法
    }

    // 页面开始加载时调用的操作；
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    /**
     * The handlers attach only to img elements present when the script runs, so images that page
     * script inserts after load get no click handler.
     */
    private void addImageClickListener(WebView view) {
        //这段js函数的功能就是，注册图片的点击事件
        view.loadUrl(
                "javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  {" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        window.imagelistener.openImage(this.src);  " +//通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
                        "    }  " +
                        "}" +
                        "})()");
    }
}
