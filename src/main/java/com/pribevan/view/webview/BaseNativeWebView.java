/*
 * Hosts web pages in the platform WebView behind the IBaseWebView interface, adapting Tencent smtt
 * request, callback, hit-test and download types to their android.webkit counterparts. The
 * constructor reads the margin resource and calls initViewClient, which sets up the WebView and
 * installs the two inner clients. MyWebViewClient routes navigation decisions to
 * OnWebOperationListener and page start, finish and error events to OnWebViewLoadListener.
 * MWebChromeClient reports progress and titles, runs full-screen video and starts file uploads and
 * permission prompts. The flags isError, isFinish and isDestroy are shared by both clients and the
 * outer view. The host must forward onActivityResult and onRequestPermissionsResult here so
 * pending upload, location and media requests get their answers.
 */
package com.pribevan.view.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.DownloadListener;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.utils.FileUtils;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.utils.ImageSaveUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.TurnToUrlUtils;
import com.pribevan.view.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class BaseNativeWebView extends WebView implements IBaseWebView, ViewParent, ViewManager, ViewTreeObserver.OnGlobalFocusChangeListener, ViewGroup.OnHierarchyChangeListener {
    public static final String WEB_IMG_SPLIT = "@:@";
    public static final String WEB_IMG_HEADER = "HEADER:";
    /**
     * Set to true in onAttachedToWindow and back to false in onDetachedFromWindow, so it mirrors
     * the current attach state for callers outside this class.
     */
    public boolean attachedToWindow;
    /**
     * Starts at 15 but is always replaced in the constructor by the webView_default_margin integer
     * resource; getHtmlData passes it into both margin slots of the template.
     */
    int margin = 15;
    /**
     * Applied through setTextSize in initViewClient as the WebView's default font size, before any
     * caller changes it.
     */
    int defaultTextSize = 17;
    /**
     * Only loadUrl writes this, and only for addresses starting with "http", so it holds the last
     * http address loaded directly, not pages reached by links or redirects.
     */
    private String firstUrl;
    /**
     * Whatever was last passed to loadUrl, whatever the scheme; navigations inside the page do not
     * update it.
     */
    public String url;
    /**
     * Set by the main-frame error callbacks and cleared by onPageStarted; while true,
     * onPageFinished and onProgressChanged do not report a finish.
     */
    boolean isError;
    /**
     * Guards against a second onLoadUrlFinish for one page, because both onProgressChanged and
     * onPageFinished can report it; onPageStarted resets it.
     */
    boolean isFinish;
    /**
     * Pending single-Uri upload callback from openFileChooser; it is delivered and cleared by
     * onUploadCallback.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Pending Uri-array upload callback from onShowFileChooser; onUploadCallback delivers it,
     * turning a null Uri into a null array, and then clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private OnWebOperationListener onWebOperationListener;
    private OnWebViewLoadListener onWebViewLoadListener;
    /**
     * Created lazily by loadUrl for http addresses and reset to null by any non-http loadUrl; when
     * non-null it is sent with the request.
     */
    Map<String, String> extraHeaders = null;
    public static final String WEB_APP_CACHE_DIR = "/WEB_APP_CACHE";

    /**
     * Non-null while a full-screen custom view is showing; canGoBack, goBack, onShowCustomView and
     * onHideCustomView all key off it.
     */
    private View xCustomView;
    /**
     * The full-screen wrapper added to the activity's decor view in onShowCustomView and removed
     * again in onHideCustomView or destroy.
     */
    WebFullScreenContainer container;
    /**
     * Callback from the last onShowCustomView, told in onHideCustomView that the custom view is
     * gone so the page can leave full screen.
     */
    WebChromeClient.CustomViewCallback xCustomViewCallback;

    private MWebChromeClient mWebChromeClient;
    private MyWebViewClient mMyWebViewClient;

    /**
     * Set once by destroy and cleared by initViewClient; most callbacks return early while it is
     * true so nothing reaches listeners after teardown.
     */
    public boolean isDestroy;
    /**
     * Production stylesheet and script pair used by getHtmlData when no urlCss was set and the
     * test pair is not selected.
     */
    String defaultUrlCss = "https://static.example/oss-static/app/newsdetail_index.css";
    String defaultUrlJs = "https://static.example/oss-static/app/newsdetail_index.js";

    /**
     * Test pair, chosen by getHtmlData instead of the production pair when debug logging is on or
     * the tenant id is "6".
     */
    String defaultUrlCssTest = "https://static-test.example/oss-static/app/newsdetail_index.css";
    String defaultUrlJsTest = "https://static-test.example/oss-static/app/newsdetail_index.js";
    /**
     * Set together by setUrlJsAndCss. getHtmlData decides by urlCss alone: when urlCss is
     * non-empty, urlJs is used as given, even if empty.
     */
    String urlJs, urlCss;

    OnScrollListener onScrollListener;

    // cleared on the first touch, so later navigations count as user driven
    boolean shouldOverrideUrlLoading = true;

    @Override
    public void setShouldOverrideUrlLoading(boolean shouldOverrideUrlLoading) {
        this.shouldOverrideUrlLoading = shouldOverrideUrlLoading;
    }

    @Override
    public boolean isShouldOverrideUrlLoading() {
        return shouldOverrideUrlLoading;
    }

    // true while the content was loaded from an html string instead of a url
    boolean isLoadHtml;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Lets scroll position changes reach one external listener after the WebView has processed
     * them.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void setUrlJsAndCss(String urlJs, String urlCss) {
        this.urlJs = urlJs;
        this.urlCss = urlCss;
    }

    @Override
    public void setTextZoom(int textZoom) {
        // Overrides the zoom that initViewClient fixes at 100 percent; the value is a percentage,
        // so 120 shows text at 1.2 times size.
        this.getSettings().setTextZoom(textZoom);
    }

    @Override
    public void setTextSize(int textSize) {
        getSettings().setDefaultFontSize(textSize);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initViewClient() {
        isDestroy = false;
        WebSettings webSettings = this.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptEnabled(true);
        setTextSize(defaultTextSize);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With caching off, every load goes to the network, including repeat visits.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // Remote debugging is switched on only when the setWebContentsDebuggingEnabled boolean
        // resource is true and the device runs API 19 or later, where the static method exists.
        if (getResources().getBoolean(R.bool.setWebContentsDebuggingEnabled) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setAllowFileAccess(false);
        String userAgent = webSettings.getUserAgentString();
        String userAgent_base = getResources().getString(R.string.xsb_view_webView_userAgent);
        // The user agent is extended only when the base resource is non-empty: original agent,
        // base, extra, app version, "native_app" and branch name are joined with semicolons, for
        // example "UA;base;extra;ver;native_app;branch".
        if (!TextUtils.isEmpty(userAgent_base)) {
            String userAgent_extra = getResources().getString(R.string.xsb_view_webView_userAgent_extra);
            webSettings.setUserAgentString(String.format("%s;%s;%s;%s;%s;%s", userAgent, userAgent_base, userAgent_extra, getAppVersion(), "native_app", getResources().getString(R.string.mainline_git_branch)));
        }
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(false);
        this.getSettings().setTextZoom(100);
        // Lets pages served over https load some http sub-resources; the setting exists only from
        // API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Assigning the fields inside the setter calls keeps a reference to each client, which
        // hideCustomView and destroy rely on.
        setWebViewClient(mMyWebViewClient = new MyWebViewClient());
        setWebChromeClient(mWebChromeClient = new MWebChromeClient());
    }


    /**
     * Returns the installed package's versionName, or an empty string when the package lookup
     * fails, so the user-agent format never gets a missing value.
     */
    public String getAppVersion() {
        try {
            return this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public void loadUrl(String url) {
        isLoadHtml = false;
        this.url = url;
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            firstUrl = url;

            // send a Referer header, either the full url or only scheme and host
            if (this.extraHeaders == null) {
                this.extraHeaders = new HashMap<>();
            }
            // A Referer already in the map is kept, so a later http load to another host still
            // sends the first Referer until a non-http load resets the map to null.
            if (!this.extraHeaders.containsKey("Referer")) {
                String referer;
                if (!getResources().getBoolean(R.bool.Referer_AllUrl)) {
                    Uri baseUrl = Uri.parse(url);
                    StringBuilder builder = new StringBuilder();
                    builder.append(baseUrl.getScheme()).append("://").append(baseUrl.getHost());
                    referer = builder.toString();
                    LogUtils.debug("----------loadUrl---Referer--->" + referer);
                } else {
                    referer = url;
                }
                extraHeaders.put("Referer", referer);
            }
        } else {
            this.extraHeaders = null;
        }
        if (this.extraHeaders != null) {
            super.loadUrl(url, this.extraHeaders);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public String getFirstUrl() {
        return firstUrl;
    }

    @Override
    public boolean canGoBack() {
        return (this.xCustomView != null) || super.canGoBack();
    }

    @Override
    public void goBack() {
        if (this.xCustomView != null) {
            this.hideCustomView();
        } else {
            super.goBack();
        }
    }

    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void destroy() {
        try {
            if (isDestroy) {
                return;
            } else {
                isDestroy = true;
            }
            this.stopLoading();
            if (container != null) {
                container.removeAllViews();
            }
            container = null;
            onScrollListener = null;
            this.getSettings().setJavaScriptEnabled(false);
            onWebViewLoadListener = null;
            mWebChromeClient = null;
            mMyWebViewClient = null;
            this.setWebViewClient(null);
            this.setWebChromeClient(null);
            ViewParent parent = this.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            this.removeAllViews();
            // Only these names are removed; a bridge added through addTouchJavascriptInterface
            // under some other name stays registered until super.destroy.
            this.removeJavascriptInterface("xsb");
            this.removeJavascriptInterface("xsb_");
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
            this.removeJavascriptInterface("JSBridgeNative");
            super.destroy();
            LogUtils.debug("--------BaseNativeWebView--destroy-->" + parent);
        } catch (Exception e) {
            try {
                super.destroy();
            } catch (Exception error) {

            }
        }
    }

    @Override
    public boolean isDestroy() {
        return isDestroy;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        requestDisallowInterceptTouchEvent(false);
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void addTouchJavascriptInterface(String js) {
        // Exposes this view to page scripts under the given name; disPatchTouchViewPager is the
        // method here marked callable from the page.
        addJavascriptInterface(this, js);
    }

    private class MyWebViewClient extends WebViewClient {
        protected Intent findAppActivityIntent(Intent intent) {
            List<ResolveInfo> info = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                info = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
            }
            try {
                if (info != null && !info.isEmpty()) {
                    for (int i = 0; i < info.size(); i++) {
                        ActivityInfo ai = info.get(i).activityInfo;
                        if (ai.packageName.equals(context.getPackageName())) {
                            intent.setClassName(ai.packageName, ai.name);
                            return intent;
                        }
                    }
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleOverrideUrl(view, null, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            return handleOverrideUrl(view, request, request.getUrl().toString());
        }

        // true keeps the url out of the WebView
        public boolean handleOverrideUrl(WebView view, final WebResourceRequest request, String url) {
            // First lets the operation listener rewrite the address, where a non-empty answer
            // replaces processUrl. A non-http address that TurnToUrlUtils can open in another app
            // is consumed. Otherwise the WebView loads it only when the view is alive and a
            // listener exists and answers true; a destroyed view or a missing listener blocks
            // every navigation.
            LogUtils.debug("-------BaseWebView--shouldOverrideUrlLoading-->" + url + "-->" + shouldOverrideUrlLoading + "-->" + firstUrl);
            String processUrl = url;
            if (onWebOperationListener != null) {
                // Adapts the platform request to the smtt request type; getUrl falls back to
                // parsing the plain address when no request was given.
                String tempUrl = onWebOperationListener.interceptShouldOverrideUrlLoading((IBaseWebView) view, new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {

                    @Override
                    public Uri getUrl() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                            return request.getUrl();
                        }
                        return Uri.parse(url);
                    }

                    @Override
                    public boolean isForMainFrame() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            return request.isForMainFrame();
                        }
                        return false;
                    }

                    @Override
                    public boolean isRedirect() {
                        // isRedirect exists on the platform request only from API 24, so older
                        // devices always report false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            return request.isRedirect();
                        }
                        return false;
                    }

                    @Override
                    public boolean hasGesture() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            return request.hasGesture();
                        }
                        return false;
                    }

                    @Override
                    public String getMethod() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            return request.getMethod();
                        }
                        return null;
                    }

                    @Override
                    public Map<String, String> getRequestHeaders() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            return request.getRequestHeaders();
                        }
                        return null;
                    }
                }, processUrl);
                if (!TextUtils.isEmpty(tempUrl)) {
                    processUrl = tempUrl;
                }
            }

            // non-http schemes are handed to the app
            if (!TextUtils.isEmpty(processUrl) && !processUrl.startsWith("http") && TurnToUrlUtils.startThirdApp(url, view.getContext())) {
                return true;
            }
            // The listener's answer is inverted: the listener returning true means "load it",
            // which makes this method return false and lets the WebView continue.
            return isDestroy || onWebOperationListener == null ||
                    !onWebOperationListener.shouldOverrideUrlLoading((IBaseWebView) view,
                            new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {

                                @Override
                                public Uri getUrl() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                                        return request.getUrl();
                                    }
                                    return Uri.parse(url);
                                }

                                @Override
                                public boolean isForMainFrame() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        return request.isForMainFrame();
                                    }
                                    return false;
                                }

                                @Override
                                public boolean isRedirect() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        return request.isRedirect();
                                    }
                                    return false;
                                }

                                @Override
                                public boolean hasGesture() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        return request.hasGesture();
                                    }
                                    return false;
                                }

                                @Override
                                public String getMethod() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        return request.getMethod();
                                    }
                                    return null;
                                }

                                @Override
                                public Map<String, String> getRequestHeaders() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        return request.getRequestHeaders();
                                    }
                                    return null;
                                }
                            }, processUrl
                    );
        }

        /**
         * Address of the last page start, used by the error callbacks to report only failures of
         * that page.
         */
        String pageStartUrl;
        /**
         * Set by the first onPageStarted and never cleared afterwards, so errors arriving before
         * any page start only set isError.
         */
        boolean pageStarted;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (isDestroy) {
                return;
            }
            isError = false;
            pageStarted = true;
            isFinish = false;
            pageStartUrl = url;
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlStart((BaseNativeWebView) view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (isDestroy) {
                return;
            }
            if (!pageStarted || isError) {
                return;
            }
            isError = false;
            String viewUrl = view.getUrl();
            if (!isFinish && viewUrl != null && viewUrl.equals(url)) {
                if (onWebViewLoadListener != null) {
                    onWebViewLoadListener.onLoadUrlFinish((BaseNativeWebView) view, url);
                }
            }
            isFinish = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (isDestroy) {
                return;
            } else if (!failingUrl.equals(view.getUrl())) {
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }
            if (failingUrl.equals(pageStartUrl)) {
                loadErrorWeb(view, errorCode);
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            if (isDestroy) {
                return;
            } else if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }
            int errorCode = webResourceError.getErrorCode();
            if (webResourceRequest.getUrl().toString().equals(pageStartUrl)) {
                loadErrorWeb(view, errorCode);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return shouldInterceptRequest(view, url);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return getWebResourceResponse(url);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (isDestroy || !request.isForMainFrame()) {
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }
            int errorCode = errorResponse.getStatusCode();
            if (request.getUrl().toString().equals(pageStartUrl)) {
                loadErrorWeb(view, errorCode);
            }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return super.onRenderProcessGone(view, detail);
            }
            LogUtils.logWithTag("onRenderProcessGone", "------BaseNativeWebView-onRenderProcessGone--1--->" + detail.didCrash());
            if (BaseNativeWebView.this.equals(view)) {
                // the dead WebView is removed and destroyed so the listener can replace it
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    if (onWebViewLoadListener != null) {
                        onWebViewLoadListener.onLoadUrlFinish(BaseNativeWebView.this, view.getUrl());
                    }
                    ((ViewGroup) parent).removeView(view);
                    view.destroy();
                    if (onRenderProcessGoneListener != null) {
                        onRenderProcessGoneListener.onRenderProcessGone(BaseNativeWebView.this);
                    }
                }
                return true;
            } else {
                // For any other WebView, its renderer priority is lowered to bound and false is
                // returned, so that view's loss is left to default handling.
                view.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
                return false;
            }
        }
    }

    /**
     * Notified after a crashed renderer's view has been removed and destroyed; it receives the
     * dead instance.
     */
    OnRenderProcessGoneListener<BaseNativeWebView> onRenderProcessGoneListener;

    @MainThread
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse getWebResourceResponse(String url) {
        if (isDestroy) {
            return null;
        }
        WebResourceResponse resourceResponse = null;
        // .woff2 requests are answered with the selected font from the assets
        if (!TextUtils.isEmpty(url) && url.endsWith(".woff2")) {
            try {
                String fontKey = FontSwitcher.getInstance(getContext().getApplicationContext()).getFontName();
                String fontPath = FontSwitcher.getInstance(getContext().getApplicationContext()).getFontPaths().get(fontKey);
                InputStream stream = getContext().getAssets().open(fontPath);
                if (stream != null) {
                    return getWebResourceResponse(url, stream);
                }
            } catch (Exception e) {
                LogUtils.debug("------getWebResourceResponse--\u52a0\u8f7d\u5b57\u4f53\u5f02\u5e38---->" + e.getMessage());
            }
        }
        InputStream stream = onWebViewLoadListener != null ? onWebViewLoadListener.onInterceptRequest(this, url) : null;
        if (stream != null) {
            return getWebResourceResponse(url, stream);
        }
        return resourceResponse;

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse getWebResourceResponse(String url, InputStream stream) {
        String mimeType = MimeTypeMapUtils.getMimeTypeFromUrl(url);
        if (mimeType == null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Headers", "Content-Type");
        LogUtils.debug("-----------getWebResourceResponse-------mimeType---->" + mimeType);
        return new WebResourceResponse(mimeType, "", 200, "ok", headers, stream);
    }

    @Override
    public String getHtmlData(String bodyHTML, List<String> includeJs, List<String> includeCss) {
        // font-family rules of the body are disabled so the template font applies
        String template = FileUtils.readAssetText(ASSETS_PATH, context);
        // A null body becomes an empty string so the replacement and formatting below never fail
        // on it.
        if (bodyHTML == null) {
            bodyHTML = "";
        }
        // Renaming the property, for example "font-family:Arial" to "font-family---:Arial", leaves
        // an unknown property that the browser ignores.
        bodyHTML = bodyHTML.replaceAll("font-family:", "font-family---:");
        String finalUrlCss, finalUrlJs;
        // The stylesheet and script always come as a pair: either both from setUrlJsAndCss or both
        // defaults.
        if (TextUtils.isEmpty(urlCss)) {
            if (!LogUtils.isDebug() && !TextUtils.equals(XSBCoreApplication.getInstance().getTENANT_ID(), "6")) {
                finalUrlCss = defaultUrlCss;
                finalUrlJs = defaultUrlJs;
            } else {
                finalUrlCss = defaultUrlCssTest;
                finalUrlJs = defaultUrlJsTest;
            }
        } else {
            finalUrlCss = urlCss;
            finalUrlJs = urlJs;
        }
        // template arguments: css, js, three font slots, two margins, body, extra includes
        FontSwitcher fontSwitcher = FontSwitcher.getInstance(getContext().getApplicationContext());
        Object[] format = {finalUrlCss, finalUrlJs, null, null, null, margin, margin, bodyHTML, null};
        // The font slots get values only when switching is enabled, a font is selected and a
        // source is set; otherwise they stay null and String.format writes the word "null" into
        // them.
        if (fontSwitcher.enabled && fontSwitcher.getSelectedFont() != null && !TextUtils.isEmpty(fontSwitcher.fontSource)) {
            format[2] = format[4] = fontSwitcher.getSelectedFont().first;
            format[3] = fontSwitcher.fontSource;
        }
        // Script tags are written first and stylesheet links after them, in list order, all joined
        // into the last template slot; with no includes that slot is an empty string.
        int sizeJs = getSize(includeJs), sizeCss = getSize(includeCss);
        StringBuilder sb = null;
        if (sizeJs > 0 || sizeCss > 0) {
            sb = new StringBuilder();
        }
        if (sb != null) {
            for (int i = 0; i < sizeJs; i++) {
                String include = includeJs.get(i);
                sb.append(String.format("<script type=\"text/javascript\" src=\"%s\" charset=\"UTF-8\"></script>", include));
            }
            for (int i = 0; i < sizeCss; i++) {
                String include = includeCss.get(i);
                sb.append(String.format("<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">", include));
            }
            format[8] = sb.toString();
        } else {
            format[8] = "";
        }
        // An empty or missing template returns the renamed body without wrapping. The template's
        // placeholders must match the nine-item array and any literal percent sign in it must be
        // written as %%, while percent signs in the body are safe because the body is an argument.
        if (!TextUtils.isEmpty(template)) {
            bodyHTML = String.format(template, format);
        }
        return bodyHTML;
    }

    private int getSize(List list) {
        // Treats a null list as empty so callers can pass null for no includes.
        return list == null ? 0 : list.size();
    }

    @Override
    public void loadDataWithBaseURL(String data, List<String> includeJs, List<String> includeCss) {
        // Wraps the body in the template and loads it with empty base and history addresses
        // through the five-argument override, which marks the content as loaded from a string.
        String htmlSwitcher = getHtmlData(data, includeJs, includeCss);
        this.loadDataWithBaseURL("", htmlSwitcher, "text/html", "UTF-8", "");
    }


    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding, List<String> includeJs, List<String> includeCss) {
        // The caller's encoding is ignored: the finished html is always sent with the "base64"
        // encoding, and the mime type is passed through unchanged.
        String htmlSwitcher = getHtmlData(data, includeJs, includeCss);
        try {
            // the generated html is encoded
            htmlSwitcher = Base64.encodeToString(htmlSwitcher.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        super.loadData(htmlSwitcher, mimeType, "base64");
    }


    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Marks the content as coming from a string; loadUrl clears the mark again.
        isLoadHtml = true;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void loadErrorWeb(WebView view, int errorCode) {
        // The single exit for load errors, used by all three error callbacks with either a WebView
        // error constant or an HTTP status.
        if (onWebViewLoadListener != null) {
            onWebViewLoadListener.onLoadUrlErrorCode((BaseNativeWebView) view, errorCode);
        }
    }

    public OnWebOperationListener getOnWebOperationListener() {
        return onWebOperationListener;
    }

    public OnWebViewLoadListener getOnWebViewLoadListener() {
        return onWebViewLoadListener;
    }

    @Override
    public IBaseWebView setOnWebViewLoadListener(OnWebViewLoadListener onWebViewLoadListener) {
        this.onWebViewLoadListener = onWebViewLoadListener;
        return this;
    }

    @Override
    public IBaseWebView setOnWebOperationListener(OnWebOperationListener onWebOperationListener) {
        this.onWebOperationListener = onWebOperationListener;
        return this;
    }

    /**
     * The context given at construction, used for the template asset and the package lookup.
     */
    private Context context;

    public BaseNativeWebView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null attributes. super must run first; the margin
     * resource is then read before initViewClient configures the settings and installs the
     * clients.
     */
    public BaseNativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        margin = context.getResources().getInteger(R.integer.webView_default_margin);
        initViewClient();
    }

    /**
     * Asset name of the html template that getHtmlData fills with String.format.
     */
    public static final String ASSETS_PATH = "webView_html.html";
    /**
     * Uri of the photo file offered to the camera; it is shared with the chooser result and
     * cleared after each upload.
     */
    private Uri imageUri;
    /**
     * Files created for a camera capture; getCamera keeps them when something was written and
     * deletes them when empty.
     */
    File photoFile;
    File videoFile;
    /**
     * Chooser parameters from onShowFileChooser; takePhoto uses them to build the picker intent
     * and then clears them, but an early return for missing permissions keeps them for the retry.
     */
    WebChromeClient.FileChooserParams fileChooserParams;
    String acceptType;
    private Uri videoUri;
    /**
     * Location prompt waiting for the permission result; it is answered in
     * onRequestPermissionsResult when REQUEST_LOCAL_CODE is granted.
     */
    GeolocationPermissions.Callback geolocationCallback;
    String geolocationOrigin;
    /**
     * The latest media permission request from the page; a newer request replaces an older one.
     */
    PermissionRequest mPermissionRequest;
    /**
     * Distinct request codes that route permission and activity results back to the right handler;
     * the host must pass them unchanged.
     */
    public final int REQUEST_CODE = 33303;
    public final int REQUEST_LOCAL_CODE = 43303;
    public final int REQUEST_RECORD_AUDIO = 43313;
    public final int REQUEST_CAMERA = 43323;

    private void chooseAbove(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos(data);
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    private void chooseBelow(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos(data);
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    // asks the media scanner to index the picked or captured file
    private void updatePhotos(Intent intent) {
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (intent != null && intent.getData() != null) {
            intent1.setData(intent.getData());
        } else {
            intent1.setData(imageUri);
        }
        getContext().sendBroadcast(intent1);
    }

    /**
     * Stores the accept type so a permission retry can call it again. With an Activity context it
     * first checks camera and storage permission and returns while the request is pending. With
     * any other context no check is made and only a tagged Fragment can launch the picker.
     */
    public void takePhoto(String accept_tag) {
        acceptType = accept_tag;
        LogUtils.debug("---------------takePhoto------>" + accept_tag + "----->" +
                fileChooserParams);

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!checkPermission(activity, XSBCoreApplication.getInstance().getString(R.string.permissions_camera_external_explain),
                    REQUEST_CODE, permissions)) {
                return;
            }
        }
        boolean acceptsImageAndVideo = accept_tag.contains("image") && accept_tag.contains("video");
        boolean consistsCamera_image = accept_tag.contains("image") && !TextUtils.equals(accept_tag, "image/*");
        boolean consistsCamera_video = accept_tag.contains("video") && !TextUtils.equals(accept_tag, "video/*");
        Parcelable parcelable = null;
        if (acceptsImageAndVideo) {
            // no capture intent is offered when both kinds are accepted
        } else if (consistsCamera_image) {
            photoFile = null;
            try {
                photoFile = ImageSaveUtils.Companion.createImageFile(getContext(), 0, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                Intent intentCamera_image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The FileProvider authority is the package name plus the provider_providerName
                // suffix, so it must match the provider declared for the app; the camera writes to
                // this Uri.
                imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + getContext().getResources().getString(R.string.provider_providerName), photoFile);
                intentCamera_image.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intentCamera_image.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                parcelable = intentCamera_image;
            }
        } else if (consistsCamera_video) {
            videoFile = null;
            try {
                videoFile = ImageSaveUtils.Companion.createImageFile(getContext(), 1, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (videoFile != null) {
                Intent intentCamera_video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                videoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + getContext().getResources().getString(R.string.provider_providerName), videoFile);
                intentCamera_video.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                parcelable = intentCamera_video;
            }
        }
        Intent fileIntent = fileChooserParams != null ? fileChooserParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(TextUtils.isEmpty(accept_tag) ? "*/*" : accept_tag);
        Intent intent = null;
        // When a capture intent exists, it is offered as an extra first choice inside a system
        // chooser next to the file picker.
        if (parcelable != null) {
            intent = Intent.createChooser(fileIntent, "\u9009\u62e9\u56fe\u7247\u6216\u89c6\u9891");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{parcelable});
        } else {
            intent = fileIntent;
        }
        // A Fragment found through the view tags gets the result first; otherwise the Activity
        // does. With neither, nothing starts and the upload callback stays pending.
        Fragment fragment = getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
        fileChooserParams = null;
    }


    public class MWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (isDestroy) {
                return;
            }
            // treat the page as finished once content is visible and progress reaches 70
            int webContentHeight = view.getContentHeight();
            if (!isFinish && !isError && webContentHeight > 0 && newProgress >= 70) {
                if (onWebViewLoadListener != null) {
                    onWebViewLoadListener.onLoadUrlFinish((BaseNativeWebView) view, view.getUrl());
                    isFinish = true;
                }
            }
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlProgress((BaseNativeWebView) view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (isDestroy) {
                return;
            }
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlTitle((BaseNativeWebView) view, title);
            }
        }

        // file chooser entry point of old WebView versions
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            // Keeps the single-Uri callback and opens the same capture-or-pick flow as newer
            // versions.
            mUploadCallbackBelow = uploadFile;
            BaseNativeWebView.this.takePhoto(acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            String acceptType = null;
            if (fileChooserParams != null) {
                String[] acceptTypes = new String[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    acceptTypes = fileChooserParams.getAcceptTypes();
                }
                if (acceptTypes != null && acceptTypes.length > 0) {
                    acceptType = acceptTypes[0];
                }
            }
            BaseNativeWebView.this.fileChooserParams = fileChooserParams;
            BaseNativeWebView.this.takePhoto(acceptType);
            return true;
        }


        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            LogUtils.debug("---------BaseNativeWebView---onJsAlert------->" + message);
            result.confirm();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            geolocationCallback = callback;
            geolocationOrigin = origin;
            Activity activity = null;
            if (BaseNativeWebView.this.getContext() instanceof Activity) {
                activity = (Activity) BaseNativeWebView.this.getContext();
            } else if (BaseNativeWebView.this.getContext() instanceof ContextThemeWrapper) {
                ContextThemeWrapper wrapper = (ContextThemeWrapper) BaseNativeWebView.this.getContext();
                if (wrapper.getBaseContext() instanceof Activity) {
                    activity = (Activity) wrapper.getBaseContext();
                }
            }
            String explain;
            if (activity != null) {
                explain = XSBCoreApplication.getInstance().getString(R.string.permissions_local_explain);
                if (checkPermission(activity, explain, REQUEST_LOCAL_CODE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    callback.invoke(origin, true, true);
                }
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            mPermissionRequest = request;
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String temp_explain;
                for (String tempS : request.getResources()) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(tempS)) {
                        temp_explain = XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain);
                        askForPermission(request.getOrigin().toString(), temp_explain, Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO);
                    } else if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(tempS)) {
                        temp_explain = XSBCoreApplication.getInstance().getString(R.string.permissions_camera_explain);
                        askForPermission(request.getOrigin().toString(), temp_explain, Manifest.permission.CAMERA, REQUEST_CAMERA);
                    }
                }
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
            if (request != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LogUtils.debug("---------BaseNativeWebView---onPermissionRequestCanceled------->" + request + "--->" + Arrays.toString(request.getResources()));
                }
            } else {
                LogUtils.debug("---------BaseNativeWebView---onPermissionRequestCanceled---null---->");
            }
        }

        @Override
        public void onHideCustomView() {
            if (xCustomView == null || isDestroy) {
                return;
            }
            Activity activity = null;
            if (onWebOperationListener != null) {
                activity = onWebOperationListener.setParentVisibility(BaseNativeWebView.this, View.VISIBLE);
            }
            if (activity != null) {
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                if (container != null) {
                    decorView.removeView(container);
                }
                // Portrait is forced here, not the orientation in effect before full screen.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                exitFullScreen(activity);
            }
            if (container != null) {
                container.removeAllViews();
            }
            container = null;
            xCustomView = null;
            xCustomViewCallback.onCustomViewHidden();
        }

        /**
         * System UI state captured by enterFullScreen and restored by exitFullScreen, so enter
         * must run before exit for the values to be meaningful.
         */
        private int savedUiVisibility, savedCutoutMode, savedStatusBarColor;

        /**
         * Saves visibility flags, cutout mode and status bar color, then hides the status and
         * navigation bars with sticky immersive mode so swipes reveal them only briefly.
         */
        protected void enterFullScreen(Activity activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.getWindow().getDecorView().setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                savedUiVisibility = decorView.getSystemUiVisibility();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    savedCutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0
                    savedStatusBarColor = activity.getWindow().getStatusBarColor();
                }
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

        /**
         * Restores the status bar color, cutout mode and visibility flags saved by
         * enterFullScreen.
         */
        protected void exitFullScreen(Activity activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0
                    activity.getWindow().setStatusBarColor(savedStatusBarColor);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = savedCutoutMode;
                    activity.getWindow().setAttributes(lp);
                }
                decorView.setSystemUiVisibility(savedUiVisibility);
            }
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
            if (isDestroy) {
                return;
            }
            if (xCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            Activity activity = null;
            if (onWebOperationListener != null) {
                activity = onWebOperationListener.setParentVisibility(BaseNativeWebView.this, View.GONE);
            }
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                Window window = activity.getWindow();
                FrameLayout decorView = (FrameLayout) window.getDecorView();
                LogUtils.debug("----------onShowCustomView---------->");
                container = new WebFullScreenContainer(activity);
                container.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                View childView = null;
                if (onWebOperationListener != null) {
                    childView = onWebOperationListener.getTitleView(BaseNativeWebView.this, container);
                }
                if (childView != null) {
                    container.addView(childView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                // the full screen container covers the whole decor view
                decorView.addView(container, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // enterFullScreen runs before the status bar turns black and the cutout mode
                // changes, so it saves the original values that exitFullScreen later puts back.
                enterFullScreen(activity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0
                    window.setStatusBarColor(Color.BLACK);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(lp);
                }
            }
            xCustomView = view;
            xCustomViewCallback = customViewCallback;
        }
    }

    public void setOnRenderProcessGoneListener(OnRenderProcessGoneListener<BaseNativeWebView> onRenderProcessGoneListener) {
        this.onRenderProcessGoneListener = onRenderProcessGoneListener;
    }

    @Override
    public void setDownloadListener(final DownloadListener downloadListener) {
        // Wraps the smtt listener in a platform listener; a null listener still installs a
        // wrapper, which then ignores downloads.
        setDownloadListener(new android.webkit.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (downloadListener != null) {
                    downloadListener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            }
        });
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (requestDisallowInterceptTouchEvent) {
            requestDisallowInterceptTouchEvent(isIntercept);
        }
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public void setIsRequestDisallowInterceptTouchEvent(boolean requestDisallowInterceptTouchEvent) {
        this.requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent;
    }

    @Override
    public void setIntercept(boolean intercept) {
        this.isIntercept = intercept;
    }

    boolean requestDisallowInterceptTouchEvent;
    boolean isIntercept;

    @JavascriptInterface
    public void disPatchTouchViewPager(boolean isIntercept) {
        this.isIntercept = isIntercept;
        LogUtils.debug("-----------disPatchTouchViewPager-------->" + isIntercept);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        shouldOverrideUrlLoading = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void evaluateJavascript(String script, final com.tencent.smtt.sdk.ValueCallback<String> resultCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.evaluateJavascript(script, new android.webkit.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue(value);
                    }
                }
            });
        }
    }

    @Override
    public com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult_() {
        final WebView.HitTestResult hitTestResult = getHitTestResult();
        return new com.tencent.smtt.sdk.WebView.HitTestResult() {
            @Override
            public String getExtra() {
                if (hitTestResult != null) {
                    return hitTestResult.getExtra();
                }
                return null;
            }

            @Override
            public int getType() {
                if (hitTestResult != null) {
                    return hitTestResult.getType();
                }
                return 0;
            }
        };
    }

    @Override
    public void setImageUri(Uri mImageUri) {
        imageUri = mImageUri;
    }

    // walks up the parents to the view tagged with its Fragment
    public Fragment getFragment(View view) {
        if (view == null || !(view.getParent() instanceof View)) {
            return null;
        }
        Object object = view.getTag(R.id.tag_fragment);
        if (object instanceof Fragment) {
            return (Fragment) object;
        } else {
            View parent = (View) view.getParent();
            return (parent == null) ? null : getFragment(parent);
        }
    }

    public Fragment getFragment() {
        return getFragment(this);
    }

    /**
     * Delegates to WebUtils with the tagged Fragment, if any, so permission results can go to the
     * Fragment instead of the Activity.
     */
    private boolean checkPermission(Activity activity, String explain,
                                    int permissionCode, String... permissions) {
        return WebUtils.checkPermission(activity, explain, permissionCode,
                getFragment(), permissions);
    }

    /**
     * When the permission is missing, it is requested through the Fragment or else through the
     * Activity found directly or behind one wrapper, and the answer arrives in
     * onRequestPermissionsResult. When it is held, the whole stored request is granted, but only
     * if every audio and video resource in it is covered.
     */
    public void askForPermission(String origin, String explain, String permissionName, int permissionCode) {
        if (PermissionsUtils.checkSelfPermission(getContext(), permissionName) != 0) {
            Fragment fragment = getFragment();
            if (fragment != null) {
                PermissionsUtils.requestFragmentPermissions(fragment, explain, permissionCode, permissionName);
            } else {
                Context ctx = getContext();
                if (!(ctx instanceof Activity) && ctx instanceof ContextThemeWrapper) {
                    ctx = ((ContextThemeWrapper) ctx).getBaseContext();
                }
                if (ctx instanceof Activity) {
                    PermissionsUtils.requestActivityPermissions((Activity) ctx, explain, permissionCode, permissionName);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mPermissionRequest != null && hasResourcePermissions(mPermissionRequest.getResources())) {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            }
        }
    }

    private boolean hasResourcePermissions(String[] resources) {
        // Maps each media resource to its Android permission and ignores others; an empty array or
        // one with only other resources counts as fully granted.
        for (String res : resources) {
            String p = PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(res) ? Manifest.permission.RECORD_AUDIO
                    : PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(res) ? Manifest.permission.CAMERA : null;
            if (p != null && PermissionsUtils.checkSelfPermission(getContext(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == REQUEST_RECORD_AUDIO && mPermissionRequest != null) {
            LogUtils.debug("-------------\u9ea6\u514b\u98ce\u6743\u9650----->");
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mPermissionRequest.deny();
            } else {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            }
        }
        if (requestCode == REQUEST_CAMERA && mPermissionRequest != null) {
            LogUtils.debug("-------------\u76f8\u673a\u6743\u9650----->");
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mPermissionRequest.deny();
            } else {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            }
        }
        if (requestCode == REQUEST_CODE && grantResults.length != 0) {
            boolean allGranted = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            LogUtils.debug("---------------takePhoto------>" + allGranted);
            if (allGranted) {
                takePhoto(acceptType);
            } else {
                fileChooserParams = null;
                onUploadCallback(null);
                photoFile = null;
                videoFile = null;
                imageUri = null;
                videoUri = null;
                acceptType = null;
            }
        }
        // Location is granted and remembered only when the first permission was granted; a denial
        // leaves the page's prompt unanswered.
        if (requestCode == REQUEST_LOCAL_CODE &&
                grantResults.length != 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                geolocationCallback != null) {
            geolocationCallback.invoke(geolocationOrigin, true, true);
        }
    }

    public void onUploadCallback(Uri result) {
        // Answers whichever callback is pending and clears both, so a second call delivers
        // nothing; null tells the page the pick was cancelled.
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(result);
        }
        mUploadCallbackBelow = null;
        if (mUploadCallbackAboveL != null) {
            LogUtils.debug("---------------onUploadCallback--------------->" + result);
            mUploadCallbackAboveL.onReceiveValue((result == null) ? null : new Uri[]{result});
        }
        mUploadCallbackAboveL = null;
    }

    // uri of the captured photo or video, or null when nothing was recorded
    public Uri getCamera() {
        // Needs acceptType set by takePhoto. A non-empty capture file is announced to the gallery
        // and its Uri returned; an empty one, left when the camera was cancelled, is deleted and
        // null returned.
        Uri realURI = null;
        if (acceptType.contains("image")) {
            if (photoFile != null && photoFile.length() > 0) {
                realURI = imageUri;
                ImageSaveUtils.Companion.notifyImages(getContext(), photoFile, photoFile.getName());
            } else if (photoFile != null) {
                photoFile.delete();
            }
        } else if (acceptType.contains("video")) {
            if (videoFile != null && videoFile.length() > 0) {
                realURI = videoUri;
                ImageSaveUtils.Companion.notifyImages(getContext(), videoFile, videoFile.getName());
            } else if (videoFile != null) {
                videoFile.delete();
            }
        }
        return realURI;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.debug("---------------onActivityResult--------------->" + data + "--->" + resultCode);
        // Takes the picked Uri, or the first item of a multi-selection, or, with no result intent,
        // the camera file. Every path ends by answering the callback and clearing the capture
        // state, so the next chooser starts fresh; a result intent with neither Uri nor clip data
        // cancels the upload.
        if (requestCode == REQUEST_CODE) {
            Uri result = null;
            if (data != null) {
                result = data.getData();
                if (result == null) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        result = item.getUri();
                    }
                }
            } else {
                // no result intent: the camera wrote to the prepared file
                result = getCamera();
            }
            LogUtils.debug("---------------onActivityResult--------------->" + imageUri + "--->" + videoUri + "--->" + result);
            onUploadCallback(result);
            photoFile = null;
            videoFile = null;
            imageUri = null;
            videoUri = null;
            acceptType = null;
        }
    }


}
