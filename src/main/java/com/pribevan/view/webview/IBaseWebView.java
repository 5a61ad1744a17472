/*
 * Declares what a web view wrapper around the com.tencent.smtt WebView exposes: loading by URL or
 * raw HTML with image and video path lists, history navigation, text sizing, JavaScript bridging,
 * load and operation listeners, and view-style geometry, tag and listener accessors so callers can
 * handle the wrapper much like an Android View.
 */
package com.pribevan.view.webview;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * description：web封装类SETINTERFACE
 */

public interface IBaseWebView {
    void loadUrl(String url);

    void loadDataWithBaseURL(String response, List<String> imagePaths, List<String> videoPaths);

    /**
     * Parameters follow the order of WebView.loadDataWithBaseURL: base URL, data, MIME type,
     * encoding, history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String history);

    void setUrlJsAndCss(String js, String css);

    String getFirstUrl();

    String getUrl();

    boolean canGoBack();

    void goBack();

    void setTextZoom(int size);

    int getContentHeight();

    void setTextSize(int mode);

    void loadData(String baseUrl, String mimeType, String enc, List<String> imagePaths, List<String> videoPaths);

    void evaluateJavascript(String url, ValueCallback<String> callback);

    String getTitle();

    void destroy();

    /**
     * 设置WebView加载监听
     *
     * @param onWebViewLoadListener 加载监听
     */
    IBaseWebView setOnWebViewLoadListener(OnWebViewLoadListener onWebViewLoadListener);

    /**
     * 设置WebView操作监听
     *
     * @param onWebOperationListener 内部操作监听
     */
    IBaseWebView setOnWebOperationListener(OnWebOperationListener onWebOperationListener);

    void setDownloadListener(DownloadListener downloadListener);

    boolean canScrollHorizontally(int i);

    /**
     * Takes a body fragment plus image and video path lists and returns a String, the same inputs
     * as the three-argument loadDataWithBaseURL.
     */
    String getHtmlData(String bodyHTML, List<String> imagePaths, List<String> videoPaths);

    void setIntercept(boolean i);

    void requestDisallowInterceptTouchEvent(boolean i);

    Context getContext();

    void addJavascriptInterface(Object jsObject, String keyWords);

    void setBottom(int i);

    void setTop(int i);

    float getScale();

    int getBottom();

    int getTop();

    int getHeight();

    void addTouchJavascriptInterface(String keyWords);

    Uri getImageUri();

    void setImageUri(Uri imageUri);

    WebView.HitTestResult getHitTestResult_();

    /**
     * Paired with isShouldOverrideUrlLoading below as a settable flag.
     */
    void setShouldOverrideUrlLoading(boolean shouldOverrideUrlLoading);

    boolean isShouldOverrideUrlLoading();

    /**
     * The tag accessors take the same forms as View.setTag and View.getTag, both keyed and
     * unkeyed.
     */
    void setTag(int key, Object tag);

    void setTag(Object tag);

    Object getTag();

    Object getTag(int key);

    boolean isDestroy();

    void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    void setOnTouchListener(View.OnTouchListener touchListener);

    void setIsRequestDisallowInterceptTouchEvent(boolean b);

    /**
     * getLayoutParams, getResources, getParent and getScrollY match View's signatures, so a View
     * subclass gets them from its superclass.
     */
    ViewGroup.LayoutParams getLayoutParams();

    Resources getResources();

    ViewParent getParent();

    int getScrollY();
}
