/*
 * Wraps the engine's WebView with app defaults and routes its callbacks to host-supplied
 * listeners. Loads go either through loadUrl, which adds a Referer header to http URLs, or through
 * getHtmlData, which fills an asset HTML template with the body, stylesheets, scripts and font
 * settings. MyWebViewClient and MWebChromeClient turn engine events into load start, progress,
 * finish and error calls, and they serve intercepted resources, fullscreen video, web permission
 * prompts and file choosers. The isDestroy flag gates most callbacks, and isFinish, isError and
 * pageStarted make sure a finish is reported at most once per navigation. The host must forward
 * onActivityResult and onRequestPermissionsResult so that the state kept by takePhoto (files,
 * URIs, acceptType, upload callbacks) is completed or cleared.
 */
package com.pribevan.view.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.tencent.smtt.sdk.WebViewClient;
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

/**
 * Implements IBaseWebView so callers can drive the view through the interface. The interface
 * setters return this, so calls can be chained.
 */
public class BaseWebView extends WebView implements IBaseWebView {
    public static final String WEB_IMG_SPLIT = "@:@";
    public static final String WEB_IMG_HEADER = "HEADER:";
    public static final String WEB_APP_CACHE_DIR = "/WEB_APP_CACHE";
    /**
     * Asset read by getHtmlData as a String.format pattern with nine arguments, in order: css URL,
     * js URL, font family, font source, font family again, margin twice, page body and extra tags.
     * Any literal percent sign in the asset must therefore be written as %%.
     */
    public static final String ASSETS_PATH = "webView_html.html";
    /**
     * Replaced in the constructor by a resource integer, and fed twice into the HTML template.
     */
    int margin = 15;
    //默认默认文字大小
    int defaultTextSize = 17;
    /**
     * Used only when urlCss is empty. The test pair is chosen instead when logging is in debug or
     * the tenant id equals "6".
     */
    String defaultUrlCss = "https://static.example/oss-static/app/newsdetail_index.css";
    String defaultUrlJs = "https://static.example/oss-static/app/newsdetail_index.js";
    String defaultUrlCssTest = "https://static-test.example/oss-static/app/newsdetail_index.css";
    String defaultUrlJsTest = "https://static-test.example/oss-static/app/newsdetail_index.js";
    /**
     * Null means a plain loadUrl. The map is created lazily for http URLs and kept across later
     * http loads, so the first Referer put here stays until a non-http load resets the map to
     * null.
     */
    Map<String, String> extraHeaders = null;
    /**
     * Starts true and is cleared by every dispatched touch. It is otherwise changed only through
     * setShouldOverrideUrlLoading and is read only by the getter and a log line.
     */
    boolean shouldOverrideUrlLoading = true;
    /**
     * Set together by setUrlJsAndCss. Only urlCss decides whether defaults are used, so an empty
     * css with a non-empty js still switches both to the defaults.
     */
    String urlCss;
    String urlJs;
    /**
     * Remembers the accept type passed to takePhoto so a granted permission can retry with it and
     * getCamera can tell image from video. It is cleared after each chooser result.
     */
    String acceptType;
    /**
     * When true, onTouchEvent forwards isIntercept to the parent's
     * requestDisallowInterceptTouchEvent.
     */
    boolean requestDisallowInterceptTouchEvent;
    /**
     * Request codes that the host must pass back unchanged to onActivityResult and
     * onRequestPermissionsResult. Each branch there matches exactly one of them.
     */
    public final int REQUEST_CODE = 33303;
    public final int REQUEST_LOCAL_CODE = 43303;
    public final int REQUEST_RECORD_AUDIO = 43313;
    public final int REQUEST_CAMERA = 43323;
    /**
     * Capture targets created in takePhoto. getCamera only accepts them when the camera wrote a
     * non-empty file.
     */
    File photoFile;
    File videoFile;
    /**
     * Latest web permission request. It stays pending until askForPermission or
     * onRequestPermissionsResult grants or denies it.
     */
    PermissionRequest mPermissionRequest;
    /**
     * Read by CallbackClient to decide whether touches and over-scrolls change the parent's
     * intercept state.
     */
    private boolean needRequestDisallowInterceptTouchEvent = true;
    private Uri videoUri;
    /**
     * Set by onShowFileChooser and read by takePhoto to build the picker intent. It survives a
     * pending permission request so the retry can still use it, and it is cleared once a picker is
     * started.
     */
    WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Only one of these two is set per chooser: the older single-Uri entry or the newer array
     * entry. onUploadCallback answers whichever is present and nulls both.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Set by destroy and reset by initViewClient. Most client callbacks return early while it is
     * true.
     */
    private boolean isDestroy = false;
    /**
     * Installed from a posted task in initViewClient. It sends touch and scroll hooks back to the
     * view's super_ methods.
     */
    WebViewCallbackClient mCallbackClient = new CallbackClient();
    private Uri imageUri;
    private Context context;
    private OnWebViewLoadListener onWebViewLoadListener;
    private OnWebOperationListener onWebOperationListener;
    private MWebChromeClient mWebChromeClient;
    private MyWebViewClient mMyWebViewClient;
    /**
     * Despite its name, holds the most recent http URL passed to loadUrl, not only the first one.
     */
    private String firstUrl;
    /**
     * When set, may rewrite each intercepted URL before getWebResourceResponse resolves it.
     */
    ShouldInterceptRequestListener shouldInterceptRequestListener;
    OnRenderProcessGoneListener<BaseWebView> onRenderProcessGoneListener;
    public boolean attachedToWindow;
    OnScrollListener onScrollListener;
    /**
     * Fullscreen host added to the activity's decor view while a custom view is shown. It is null
     * otherwise.
     */
    WebFullScreenContainer container;
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public BaseWebView(Context context) {
        this(context, null);
    }

    /**
     * Reads the margin resource before initViewClient runs so the first template fill uses it. The
     * field initializers, including the client extension, are already set by the time this body
     * runs.
     */
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        margin = context.getResources().getInteger(R.integer.webView_default_margin);
        initViewClient();
    }

    @Override
    public IBaseWebView setOnWebOperationListener(OnWebOperationListener onWebOperationListener) {
        this.onWebOperationListener = onWebOperationListener;
        return this;
    }

    public OnWebOperationListener getOnWebOperationListener() {
        return onWebOperationListener;
    }

    @Override
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void setUrlJsAndCss(String urlJs, String urlCss) {
        this.urlJs = urlJs;
        this.urlCss = urlCss;
    }

    /**
     * Applies all settings and installs both clients. It also resets isDestroy, so callbacks are
     * live again after it returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initViewClient() {
        isDestroy = false;

        final WebSettings setting = getSettings();
        //设置字符编码(显示中文)
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 设置支持js
        setting.setJavaScriptEnabled(true);

        // 设置默认的文字大小，默认为17号
        setTextSize(defaultTextSize);
        //自适应屏幕
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Cache mode comes straight from a resource integer, so each build flavour can choose it.
        setting.setCacheMode(getResources().getInteger(R.integer.xsb_view_webView_CacheMode));

        setting.setDomStorageEnabled(true);
        // Only ever turns debugging on. The call is static, so it affects every WebView in the
        // process.
        if (getResources().getBoolean(R.bool.setWebContentsDebuggingEnabled)){
            WebView.setWebContentsDebuggingEnabled(true);
        }

        setting.setAppCacheEnabled(true);
        setting.setAllowFileAccess(false);
        // When the name resource is non-empty, the agent becomes six semicolon-joined parts: the
        // engine's own agent, the name, the extra string, the app versionName, "native_app" and
        // the branch resource. With an empty name the engine default is kept.
        String userAgent = setting.getUserAgentString();
        String userAgentName = getResources().getString(R.string.xsb_view_webView_userAgent);
        if (!TextUtils.isEmpty(userAgentName)) {
            setting.setUserAgentString(String.format("%s;%s;%s;%s;%s;%s", userAgent, userAgentName, getResources().getString(R.string.xsb_view_webView_userAgent_extra), getAppVersion(), "native_app",getResources().getString(R.string.mainline_git_branch)));
        }
        setting.setGeolocationEnabled(true);
        //禁止保存密码
        setting.setSavePassword(false);

        // Fixed at 100 so the system font scale does not resize pages. This goes to the settings
        // directly, so the zoom field kept by setTextZoom stays 0 here.
        setting.setTextZoom(100);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load on secure pages, following
            // the platform's rules for that mode.
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mMyWebViewClient = new MyWebViewClient();
        this.setWebViewClient(mMyWebViewClient);
        mWebChromeClient = new MWebChromeClient();
        this.setWebChromeClient(mWebChromeClient);
        // Runs on the view's message queue after construction returns. A failure while installing
        // the hooks is only logged, and the view keeps working without them.
        post(() -> {
            try {
                setWebViewCallbackClient(mCallbackClient);
                setWebViewClientExtension(mWebViewClientExtension);
            } catch (Exception e) {
                LogUtils.log("------>" + e.getMessage());
            }
        });
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void addTouchJavascriptInterface(String name){
        // Exposes this object to page scripts under the given name. Only annotated methods such as
        // disPatchTouchViewPager are callable, and destroy removes only its fixed list of names.
        addJavascriptInterface(this, name);
    }

    /**
     * Resolution order: a destroyed view returns null, any .woff2 URL is answered with the
     * currently selected font from assets, then the load listener may supply a stream, and
     * otherwise null lets the engine fetch normally. For example, a request for a path ending in
     * .woff2 receives the asset at fontPaths[fontName], whichever font the page asked for.
     */
    @MainThread
    public WebResourceResponse getWebResourceResponse(String url) {
        if (isDestroy) {
            return null;
        }
        if (!TextUtils.isEmpty(url) && url.endsWith(".woff2")) {
            try {
                String fontName = FontSwitcher.getInstance(getContext().getApplicationContext()).getFontName();
                // A missing map entry gives a null path, so opening it throws. The catch only
                // logs, and resolution falls through to the listener.
                String path = FontSwitcher.getInstance(getContext().getApplicationContext()).getFontPaths().get(fontName);

                InputStream inputStream = getContext().getAssets().open(path);
                if (inputStream != null) {
                    WebResourceResponse webResourceResponse = getWebResourceResponse(url, inputStream);
                    return webResourceResponse;
                }
            } catch (Exception e) {
                LogUtils.log("------getWebResourceResponse--加载字体异常---->" + e.getMessage());
            }
        }
        InputStream inputStream = null;
        if (onWebViewLoadListener != null && url != null) {
            // The returned stream is handed to the response, which then owns it. A null stream
            // means the request is not intercepted.
            inputStream = onWebViewLoadListener.onInterceptRequest(this, url);
        }

        if (inputStream != null) {
            WebResourceResponse webResourceResponse = getWebResourceResponse(url, inputStream);
            return webResourceResponse;
        }
        return null;
    }

    /**
     * Wraps a stream as a 200 "ok" response whose MIME type is guessed from the URL. When no type
     * is found, the stream is closed and null is returned, so the engine loads the URL itself.
     */
    public WebResourceResponse getWebResourceResponse(String url, InputStream inputStream) {

        String mimeType = MimeTypeMapUtils.getMimeTypeFromUrl(url);
        if (mimeType != null) {
            Map<String, String> map = new HashMap<>();
            // These CORS headers let pages on any origin read intercepted resources such as fonts
            // from script or CSS.
            map.put("Access-Control-Allow-Origin", "*");
            map.put("Access-Control-Allow-Headers", "Content-Type");
            LogUtils.log("-----------getWebResourceResponse-------mimeType---->" + mimeType);

            WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, "", 200, "ok", map, inputStream);
            return resourceResponse;
        }

        // Closed here because no response will consume the stream.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 对外通知页面加载出错
     *
     * @param webView
     * @param errorCode 错误码
     */
    public void loadErrorWeb(final WebView webView, int errorCode) {
        if (onWebViewLoadListener != null) {
            onWebViewLoadListener.onLoadUrlErrorCode((BaseWebView) webView, errorCode);
        }
    }

    /**
     * Clears isLoadHtml so callers can tell a URL load from an HTML load. Non-http URLs drop the
     * header map and load plainly. http and https URLs record firstUrl and get a Referer unless
     * one is already set.
     */
    @Override
    public void loadUrl(String url) {
        isLoadHtml = false;
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            extraHeaders = null;
        } else {
            firstUrl = url;
            if (extraHeaders == null) {
                extraHeaders = new HashMap<>();
            }

            // An existing Referer is kept, so because the map persists, later http loads reuse the
            // Referer of the first page loaded this way.
            if (!extraHeaders.containsKey("Referer")) {
                String Referer = url;
                if (!getResources().getBoolean(R.bool.Referer_AllUrl)) {
                    Uri uri = Uri
                            .parse(url);
                    Referer = uri.getScheme() + "://" + uri.getHost();
                }
                extraHeaders.put("Referer", Referer);
            }
        }
        if (extraHeaders != null) {
            super.loadUrl(url, extraHeaders);
            return;
        }
        super.loadUrl(url);

    }

    /**
     * Delegates to WebUtils and passes the hosting fragment found by walking the parents, which
     * may be null.
     */
    private boolean checkPermission(Activity activity, String des, int requestCode, String... permissions) {
        return WebUtils.checkPermission(activity, des, requestCode, getFragment(), permissions);
    }

    /**
     * True after an HTML string load and false after loadUrl.
     */
    boolean isLoadHtml;

    /**
     * @param data     HTML 内容
     * @param mimeType Content Type
     * @param encoding 编码格式
     */
    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding, List<String> webJs, List<String> webCss) {
        String data64 = getHtmlData(data, webJs, webCss);

        try {
            // UTF-8 is always supported, so the catch is not reached in practice. If it were, the
            // raw HTML would be sent under the base64 label.
            data64 = Base64.encodeToString(data64.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        super.loadData(data64, mimeType, "base64");
    }

    @Override
    public void loadDataWithBaseURL(String url, List<String> webJs, List<String> webCss) {
        // The url argument is really body HTML, which goes through getHtmlData. It is then loaded
        // with an empty base URL, as UTF-8 text/html, and with no history URL.
        this.loadDataWithBaseURL("", getHtmlData(url, webJs, webCss), "text/html", "UTF-8", null);

    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        isLoadHtml = true;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * A non-null xCustomView means fullscreen is active. The callback is stored with it and is
     * told when fullscreen ends.
     */
    IX5WebChromeClient.CustomViewCallback xCustomViewCallback;
    private View xCustomView;

    /**
     * Lets the host leave fullscreen from outside, for example on a back press, through the same
     * path the engine uses.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    int zoom;

    /**
     * Keeps the requested zoom in the field and applies it to the settings.
     */
    @Override
    public void setTextZoom(int zoom) {
        this.zoom = zoom;
        getSettings().setTextZoom(zoom);
    }

    /**
     * Builds the page by filling the asset template. Slots 0 and 1 hold the css and js URLs, 2 to
     * 4 the font, 5 and 6 the margin, 7 the body and 8 the extra tags. When the asset is empty,
     * the body is returned alone.
     */
    @Override
    public String getHtmlData(String xml_html, List<String> webJs, List<String> webCss) {
        String htmlData64 = FileUtils.readAssetText(ASSETS_PATH, this.context);
        xml_html = xml_html != null ? xml_html : "";
        // Inline font-family declarations in the body become an unknown property, which CSS
        // ignores, so the template's font styles take effect.
        xml_html = xml_html.replaceAll("font-family:", "font-family---:");

        Object[] replaces = new Object[9];
        if (TextUtils.isEmpty(urlCss)) {
            if (LogUtils.isDebug()||TextUtils.equals(XSBCoreApplication.getInstance().getTENANT_ID(),"6")) {
                replaces[0] = defaultUrlCssTest;
                replaces[1] = defaultUrlJsTest;
            } else {

                replaces[0] = defaultUrlCss;
                replaces[1] = defaultUrlJs;
            }
        } else {
            replaces[0] = urlCss;
            replaces[1] = urlJs;
        }
        FontSwitcher switcher = FontSwitcher.getInstance(getContext().getApplicationContext());
        // When the switcher is off or has no font or source, slots 2 to 4 stay null, and
        // String.format renders a null %s as the text "null".
        if (switcher.enabled && switcher.getSelectedFont() != null && !TextUtils.isEmpty(switcher.fontSource)) {
            replaces[2] = switcher.getSelectedFont().first;
            replaces[3] = switcher.fontSource;
            replaces[4] = switcher.getSelectedFont().first;
        }
        replaces[5] = margin;
        replaces[6] = margin;
        replaces[7] = xml_html;
        int size1 = getSize(webJs);
        int size2 = getSize(webCss);
        StringBuilder s = null;
        // Scripts are appended before stylesheets. For webJs [a.js] and webCss [b.css], slot 8
        // becomes the script tag for a.js followed by the link tag for b.css, and with both lists
        // empty it is an empty string.
        if (size1 > 0 || size2 > 0) {
            s = new StringBuilder();
        }
        if (s != null) {
            for (int i = 0; i < size1; i++) {
                s.append(String.format("<script type=\"text/javascript\" src=\"%s\" charset=\"UTF-8\"></script>", webJs.get(i)));
            }

            for (int i = 0; i < size2; i++) {
                s.append(String.format("<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\">", webCss.get(i)));
            }

            replaces[8] = s.toString();
        } else {
            replaces[8] = "";
        }
        // The body is passed as an argument rather than being part of the pattern, so percent
        // signs inside it are not parsed as format codes.
        String htmlData = !TextUtils.isEmpty(htmlData64) ? String.format(htmlData64, replaces) : xml_html;
        return htmlData;
    }

    private int getSize(List<String> list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public void setTextSize(int size) {
        // Sets the engine's default font size, which the constructor initialises from
        // defaultTextSize.
        getSettings().setDefaultFontSize(size);

    }

    /**
     * Takes effect only on the next getHtmlData call. A page already loaded keeps its old margin.
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Keeps per-navigation state: startUrl, the URL whose errors are reported, and pageStarted,
     * which onPageFinished and the error handlers require before acting.
     */
    private class MyWebViewClient extends WebViewClient {
        String startUrl;
        boolean pageStarted;

        /**
         * 查找本应用内能处理该 intent 的 Activity
         *
         * @param intent Intent
         * @return 指向应用内 Activity 的 intent，没有则为 null
         */
        protected Intent findInAppActivity(Intent intent) {
            List<ResolveInfo> matches = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                matches = getContext().getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_ALL);
            }
            try {
                if (matches != null && !matches.isEmpty()) {
                    for (int i = 0; i < matches.size(); i++) {
                        ActivityInfo info = matches.get(i).activityInfo;
                        if (info.packageName.equals(context.getPackageName())) {
                            intent.setClassName(info.packageName, info.name);
                            return intent;
                        }
                    }
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * The listener may rewrite the URL first, and the rewritten URL is what gets resolved. A
         * null result lets the engine load the original request normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            String s = shouldInterceptRequestListener != null ? shouldInterceptRequestListener.shouldInterceptRequest(view, url) : url;
            WebResourceResponse webResourceResponse = getWebResourceResponse(s);

            return webResourceResponse;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            return handleOverrideUrl(view, null, url);
        }

        /**
         * The listener may first substitute a non-empty URL. A non-http URL such as "tel:123" is
         * then offered to TurnToUrlUtils.startThirdApp, and if that succeeds the navigation is
         * consumed. Otherwise the listener's shouldOverrideUrlLoading decides. A destroyed view or
         * a missing listener returns false, so the engine loads the URL itself.
         */
        public boolean handleOverrideUrl(WebView view, WebResourceRequest request, String url) {
            String url_new = null;
            LogUtils.log("-------BaseWebView--shouldOverrideUrlLoading-->" + url + "-->" + shouldOverrideUrlLoading + "-->" + firstUrl);

            if (onWebOperationListener != null) {
                url_new = onWebOperationListener.interceptShouldOverrideUrlLoading((IBaseWebView) view, request, url);
                if (!TextUtils.isEmpty(url_new)) {
                    url = url_new;
                }
            }
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                boolean b = TurnToUrlUtils.startThirdApp(url, view.getContext());
                LogUtils.log("-------------------startThirdApp---------->" + b);
                if (b) {
                    return true;
                }

            }
            boolean b = !isDestroy && onWebOperationListener != null && onWebOperationListener.shouldOverrideUrlLoading((IBaseWebView) view, request, url);

            return b;
        }


        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleOverrideUrl(view, request, request.getUrl().toString());
        }

        /**
         * Resets the error and finish flags for the new navigation. startUrl is what the error
         * handlers compare against.
         */
        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            if (isDestroy) {
                return;
            }
            isError = false;
            pageStarted = true;
            isFinish = false;
            startUrl = url;
            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlStart((BaseWebView) view, url);
            }

        }

        /**
         * Reports finish once per navigation, only after a start and without an error, and only
         * when the given url equals the view's current URL. onProgressChanged may already have
         * reported it, in which case isFinish suppresses this call.
         */
        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (isDestroy) {
                return;
            }
            if (!pageStarted || isError) {
                return;
            }
            isError = false;
            String url1 = view.getUrl();
            if (!isFinish && url1 != null && url1.equals(url) && onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlFinish((BaseWebView) view, url);
            }
            isFinish = true;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (isDestroy) {
                return;
            }
            if (!request.isForMainFrame()) {
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }
            int statusCode = errorResponse.getStatusCode();
            if (request.getUrl().toString().equals(startUrl)) {//只检测首页是否返回错误代码
                loadErrorWeb(view, statusCode);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels that load, with no prompt and no listener call.
            handler.cancel();
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (isDestroy) {
                return;
            }
            if (!request.isForMainFrame()) {
                //过滤子框架上的请求
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }

            int errorCode = error.getErrorCode();
            if (request.getUrl().toString().equals(startUrl)) {//只检测首页是否返回错误代码
                loadErrorWeb(view, errorCode);
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (isDestroy) {
                return;
            }
            if (!failingUrl.equals(view.getUrl())) {
                return;
            }
            isError = true;
            if (!pageStarted) {
                return;
            }

            if (failingUrl.equals(startUrl)) {//只检测首页是否返回错误代码
                loadErrorWeb(view, errorCode);
            }

        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            LogUtils.logWithTag("onRenderProcessGone", "------BaseWebView-onRenderProcessGone--1--->" + view.getContext());
            if (BaseWebView.this.equals(view)) {
                if (view.getParent() instanceof ViewGroup) {
                    if (onWebViewLoadListener != null) {
                        onWebViewLoadListener.onLoadUrlFinish(BaseWebView.this, view.getUrl());
                    }
                    ((ViewGroup) view.getParent()).removeView(view);
                    view.destroy();
                    if (onRenderProcessGoneListener != null) {
                        onRenderProcessGoneListener.onRenderProcessGone(BaseWebView.this);
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Shared by both clients: set by the first finish report and reset by onPageStarted.
     */
    boolean isFinish;

    boolean isError;
    /**
     * Chosen by page script or setIntercept. onTouchEvent passes it to the parent when
     * requestDisallowInterceptTouchEvent is on.
     */
    boolean isIntercept;

    @Override
    public boolean isDestroy() {
        return isDestroy;
    }

    /**
     * First hides and pauses the engine; the super call skips this class's visibility override, so
     * GONE really arrives. Repeat calls stop after that step. Otherwise it stops loading, drops
     * the fullscreen container and listeners, disables script, detaches both clients and the view,
     * removes the fixed bridge names and destroys. If any step throws, super.destroy is tried once
     * more and its failure is ignored.
     */
    @Override
    @SuppressLint("AddJavascriptInterface")
    public void destroy() {
        try {
            super.dispatchWindowVisibilityChanged(View.GONE);
            onPause();
        } catch (Exception e) {
            LogUtils.log("-----------WebView---destroy--异常了--->");
        }
        try {


            if (isDestroy) {
                return;
            }
            isDestroy = true;
            this.stopLoading();
            if (container != null) {
                container.removeAllViews();
            }
            container = null;
            this.onScrollListener = null;
            this.getSettings().setJavaScriptEnabled(false);
            this.onWebViewLoadListener = null;
            mWebChromeClient = null;
            mMyWebViewClient = null;
            setWebViewClient(null);
            setWebChromeClient(null);
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }

            this.removeAllViews();
            removeJavascriptInterface("xsb");
            removeJavascriptInterface("xsb_");
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
            removeJavascriptInterface("JSBridgeNative");

            super.destroy();
            LogUtils.log("--------BaseWebView--destroy-->" + parent);
        } catch (Exception e) {
            try {
                super.destroy();
            } catch (Exception e2) {

            }
        }
    }

    /**
     * Callable from page script. It only stores the flag, which the next onTouchEvent reads.
     */
    @JavascriptInterface
    public void disPatchTouchViewPager(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // When the pause-on-screen-off resource is false, focus is always reported as gained. When
        // it is true, the real focus is passed on.
        super.onWindowFocusChanged(!getResources().getBoolean(R.bool.xsb_webView_pause_screenOff) || hasWindowFocus);
    }

    /**
     * Returns versionName, or an empty string if the package lookup fails.
     */
    public String getAppVersion() {
        PackageInfo pi = null;
        try {
            pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Same rule as focus: with the resource false, the engine always sees VISIBLE and keeps
        // running while hidden.
        super.onWindowVisibilityChanged(!getResources().getBoolean(R.bool.xsb_webView_pause_screenOff) ? VISIBLE : visibility);
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, !getResources().getBoolean(R.bool.xsb_webView_pause_screenOff) ? VISIBLE : visibility);
    }

    @Override
    public void dispatchWindowVisibilityChanged(int visibility) {
        super.dispatchWindowVisibilityChanged(!getResources().getBoolean(R.bool.xsb_webView_pause_screenOff) ? VISIBLE : visibility);
    }

    /**
     * Public flag so owners can check attachment without asking the view hierarchy.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch, including a scroll, marks that the user has interacted with the page.
        shouldOverrideUrlLoading = false;
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.log("---------onTouchEvent---MotionEvent------->" + event.getAction());
        // Applies the interception choice made by page script or setIntercept to the parent on
        // every touch event.
        if (requestDisallowInterceptTouchEvent) {
            requestDisallowInterceptTouchEvent(isIntercept);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports progress and title, runs fullscreen video, answers alerts, and routes permission,
     * file-chooser and geolocation requests through the outer view's state.
     */
    public class MWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            if (isDestroy) {
                return;
            }
            int contentHeight = view.getContentHeight();
            if (newProgress >= 70) {
                if (!isFinish && !isError && contentHeight > 0) {
                    if (onWebViewLoadListener != null) {
                        onWebViewLoadListener.onLoadUrlFinish((BaseWebView) view, view.getUrl());
                        isFinish = true;
                    }
                }
            }

            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlProgress((BaseWebView) view, newProgress);
            }
        }


        @Override
        public void onReceivedTitle(final WebView view, String title) {
            if (isDestroy) {
                return;
            }

            if (onWebViewLoadListener != null) {
                onWebViewLoadListener.onLoadUrlTitle((BaseWebView) view, title);
            }

        }

        // 扩展浏览器上传文件
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadCallbackBelow = uploadMsg;

            takePhoto(acceptType);
        }

        /**
         * Below KitKat, a raw flag value is applied. Otherwise the current UI flags, the cutout
         * mode (P and above) and the status bar colour (Lollipop and above) are saved before
         * immersive sticky mode hides both bars. onShowCustomView changes colour and cutout only
         * after this call, so the saved values are the originals.
         */
        protected void enterFullScreen(Activity mActivity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This work only for android 4.4+
                View decorView = mActivity.getWindow().getDecorView();
                savedUiVisibility = decorView.getSystemUiVisibility();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    savedCutoutMode = mActivity.getWindow().getAttributes().layoutInDisplayCutoutMode;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    savedStatusBarColor = mActivity.getWindow().getStatusBarColor();
                }
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }

        private int savedUiVisibility;
        private int savedCutoutMode;
        private int savedStatusBarColor;

        /**
         * Restores the three values saved by enterFullScreen. Calling it without a prior enter
         * applies their zero defaults.
         */
        protected void exitFullScreen(Activity mActivity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = mActivity.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mActivity.getWindow().setStatusBarColor(savedStatusBarColor);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
                    attributes.layoutInDisplayCutoutMode = savedCutoutMode;
                    mActivity.getWindow().setAttributes(attributes);
                }
                decorView.setSystemUiVisibility(savedUiVisibility);
            }
        }

        @Override
        public void onHideCustomView() {
            if (xCustomView == null || isDestroy)// 不是全屏播放状态
                return;
            Activity activity = null;
            if (onWebOperationListener != null) {
                activity = onWebOperationListener.setParentVisibility(BaseWebView.this, View.VISIBLE);
            }
            if (activity != null) {
                FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
                if (container != null) {
                    decor.removeView(container);
                }
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                exitFullScreen(activity);

            }
            if (container != null) {
                container.removeAllViews();
            }
            container = null;

            xCustomView = null;
            // Assigned together with xCustomView, so it is non-null whenever this line is reached.
            xCustomViewCallback.onCustomViewHidden();
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (isDestroy) {
                return;
            }
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            Activity activity = null;
            if (onWebOperationListener != null) {
                activity = onWebOperationListener.setParentVisibility(BaseWebView.this, View.GONE);
            }
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                Window window = activity.getWindow();
                FrameLayout decor = (FrameLayout) window.getDecorView();
                container = new WebFullScreenContainer(activity);
                // The video fills the container (MATCH_PARENT). An optional title view from the
                // listener is added after it at full width and wrap height, so it draws on top.
                container.addView(view, -1, -1);

                View titleView = null;
                if (onWebOperationListener != null) {
                    titleView = onWebOperationListener.getTitleView(BaseWebView.this, container);
                }
                if (titleView != null) {
                    container.addView(titleView, -1, -2);
                }

                decor.addView(container, -1, -1);
                enterFullScreen(activity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Opaque black bar and short-edge cutout are applied after enterFullScreen has
                    // saved the original values.
                    window.setStatusBarColor(0xff000000);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(attributes);
                }
            }
            xCustomView = view;
            xCustomViewCallback = callback;

        }


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            mPermissionRequest = request;
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String[] resources = request.getResources();
                for (String res : resources) {
                    String des;
                    if ("android.webkit.resource.AUDIO_CAPTURE".equals(res)) {
                        des = XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain);

                        askForPermission(request.getOrigin().toString(), des, Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO);
                    }
                    if ("android.webkit.resource.VIDEO_CAPTURE".equals(res)) {
                        des = XSBCoreApplication.getInstance().getString(R.string.permissions_camera_explain);

                        askForPermission(request.getOrigin().toString(), des, Manifest.permission.CAMERA, REQUEST_CAMERA);
                    }
                }
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.log("---------BaseWebView---onPermissionRequestCanceled------->" + request + "--->" + Arrays.toString(request.getResources()));
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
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
            BaseWebView.this.fileChooserParams = fileChooserParams;
            LogUtils.log("------------------onShowFileChooser-11----->" + BaseWebView.this.fileChooserParams + "--->" + acceptType);
            if (fileChooserParams != null) {//image,video
                LogUtils.log("------------------onShowFileChooser------>" + fileChooserParams.getTitle() + "--->" + Arrays.toString(fileChooserParams.getAcceptTypes()));
            }
            return takePhoto(acceptType);

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            geolocationCallback = callback;
            geolocationOrigin = origin;
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            } else
                if (getContext() instanceof ContextThemeWrapper) {
                    ContextThemeWrapper context = (ContextThemeWrapper) getContext();
                    if (context.getBaseContext() instanceof Activity) {
                        activity = (Activity) context.getBaseContext();
                    }
                }
            if (activity != null) {
                String des = XSBCoreApplication.getInstance().getString(R.string.permissions_local_explain);
                boolean b = checkPermission(activity, des, REQUEST_LOCAL_CODE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (b) {
                    callback.invoke(origin, true, true);
                }
            }
        }

    }

    /**
     * Sends the engine's hooks back to the view's default super_ behaviour. Touches inside the
     * page stop the parent from intercepting, and an over-scroll at an edge releases that block so
     * the parent can take the gesture.
     */
    class CallbackClient implements WebViewCallbackClient {
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return super_dispatchTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return super_onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev, View view) {
            if (needRequestDisallowInterceptTouchEvent) {
                requestDisallowInterceptTouchEvent(true);
            }
            return super_onTouchEvent(ev);

        }

        @Override
        @TargetApi(9)
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            if (needRequestDisallowInterceptTouchEvent) {
                requestDisallowInterceptTouchEvent(false);
            }
        }

        @Override
        @TargetApi(9)
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return super_overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        @Override
        public void computeScroll(View view) {
            super_computeScroll();
        }


        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            super_onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        public void invalidate() {

        }
    }

    /**
     * Records whether the last over-scroll hit a horizontal edge.
     */
    boolean isScrollX;
    /**
     * Engine extension that forwards each touch and scroll hook to mCallbackClient. Scroll changes
     * also reach onScrollListener here.
     */
    private IX5WebViewClientExtension mWebViewClientExtension = new ProxyWebViewClientExtension() {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return mCallbackClient.onInterceptTouchEvent(ev, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev, View view) {
            return mCallbackClient.onTouchEvent(ev, view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return mCallbackClient.dispatchTouchEvent(ev, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX,
                    scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY,
                    isTouchEvent, view);
        }

        @Override
        public void computeScroll(View view) {
            mCallbackClient.computeScroll(view);
        }


        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            isScrollX = clampedX;
            mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void invalidate() {

        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            mCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
            if (onScrollListener != null) {
                onScrollListener.onScrollChanged(l, t, oldl, oldt);
            }
        }

        @Override
        public void onReceivedViewSource(String s) {

        }

        @Override

        public void onResponseReceived(WebResourceRequest webResourceRequest,
                                       WebResourceResponse webResourceResponse, int i) {
            super.onResponseReceived(webResourceRequest, webResourceResponse, i);
        }
    };

    /**
     * When the permission is missing, it is requested through the hosting fragment, else through
     * the activity (unwrapping one ContextThemeWrapper), and the answer arrives in
     * onRequestPermissionsResult. When it is held, the pending web request is granted only if all
     * its audio and video resources are covered.
     */
    public void askForPermission(final String origin, String des, final String assetPermission, final int requestCode) {

        if (PermissionsUtils.checkSelfPermission(getContext(), assetPermission) != PackageManager.PERMISSION_GRANTED) {

            Fragment fragment = getFragment();
            if (fragment != null) {
                PermissionsUtils.requestFromFragment(fragment, des, requestCode, assetPermission);
            } else {
                Context ctx = getContext();
                if (!(ctx instanceof Activity) && ctx instanceof ContextThemeWrapper) {
                    ctx = ((ContextThemeWrapper) ctx).getBaseContext();
                }
                if (ctx instanceof Activity) {
                    PermissionsUtils.requestFromActivity((Activity) ctx, des, requestCode, assetPermission);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mPermissionRequest != null && hasResourcePermissions(mPermissionRequest.getResources())) {
                    mPermissionRequest.grant(mPermissionRequest.getResources());
                }
            }
        }
    }

    /**
     * Maps audio capture to RECORD_AUDIO and video capture to CAMERA and ignores other resources.
     * For example, [AUDIO, VIDEO] with camera not granted returns false.
     */
    private boolean hasResourcePermissions(String[] resources) {
        for (String res : resources) {
            String p = "android.webkit.resource.AUDIO_CAPTURE".equals(res) ? Manifest.permission.RECORD_AUDIO
                    : "android.webkit.resource.VIDEO_CAPTURE".equals(res) ? Manifest.permission.CAMERA : null;
            if (p != null && PermissionsUtils.checkSelfPermission(getContext(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A single Uri is wrapped for the array callback, and null is passed through as null. Both
     * callbacks are cleared so a later chooser cannot be answered with this result.
     */
    public void onUploadCallback(Uri results) {
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(results);
        }
        mUploadCallbackBelow = null;
        if (mUploadCallbackAboveL != null) {
            LogUtils.log("---------------onUploadCallback--------------->" + results);
            mUploadCallbackAboveL.onReceiveValue(results == null ? null : new Uri[]{results});
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Saved by onGeolocationPermissionsShowPrompt so a later permission grant can answer the page.
     */
    GeolocationPermissionsCallback geolocationCallback;
    String geolocationOrigin;

    /**
     * Audio and camera results check only the first entry and grant or deny the web request. For
     * the file chooser, every entry must be granted before takePhoto is retried with the saved
     * acceptType, and otherwise the chooser is cancelled and its state cleared. A location grant
     * invokes the saved callback, while a denial leaves it unanswered.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_RECORD_AUDIO && mPermissionRequest != null) {
            LogUtils.log("-------------麦克风权限----->");
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mPermissionRequest.deny();
            } else {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            }
        }
        if (requestCode == REQUEST_CAMERA && mPermissionRequest != null) {
            LogUtils.log("-------------相机权限----->");
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                mPermissionRequest.deny();
            } else {
                mPermissionRequest.grant(mPermissionRequest.getResources());
            }
        }
        if (requestCode == REQUEST_CODE && grantResults.length != 0) {
            boolean isGrant = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGrant = false;
                    break;
                }
            }
            LogUtils.log("---------------takePhoto------>" + isGrant);
            if (isGrant) {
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
        if (requestCode == REQUEST_LOCAL_CODE && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (geolocationCallback != null) {
                geolocationCallback.invoke(geolocationOrigin, true, true);
            }
        }
    }

    /**
     * Turns CallbackClient's parent-intercept handling on or off.
     */
    public void setNeedRequestDisallowInterceptTouchEvent(boolean needRequestDisallowInterceptTouchEvent) {
        this.needRequestDisallowInterceptTouchEvent = needRequestDisallowInterceptTouchEvent;
    }

    @Override
    public void setIsRequestDisallowInterceptTouchEvent(boolean isRequestDisallowInterceptTouchEvent) {
        // Turns on or off the forwarding of isIntercept to the parent in onTouchEvent.
        requestDisallowInterceptTouchEvent = isRequestDisallowInterceptTouchEvent;
    }

    public void setOnRenderProcessGoneListener(OnRenderProcessGoneListener<BaseWebView> onRenderProcessGoneListener) {
        this.onRenderProcessGoneListener = onRenderProcessGoneListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setShouldInterceptRequestListener(ShouldInterceptRequestListener shouldInterceptRequestListener) {
        this.shouldInterceptRequestListener = shouldInterceptRequestListener;
    }

    public boolean takePhoto(String acceptType) {
        this.acceptType = acceptType;
        LogUtils.log("---------------takePhoto------>" + acceptType + "----->" + fileChooserParams);

        Activity activity = null;
        boolean grant = true;


        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
            String des = XSBCoreApplication.getInstance().getString(R.string.permissions_camera_external_explain);
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            getFragment();
            grant = checkPermission(activity, des, REQUEST_CODE, permissions);
            if (!grant) {
                LogUtils.log("---------------takePhoto------>" + grant);
                return true;
            }
        }
        Parcelable[] ps = null;
        boolean containsImage = acceptType.contains("image");
        boolean containsVideo = acceptType.contains("video");
        if (containsImage&&containsVideo){
            // 同时接受图片和视频时不提供拍摄入口
        }else if (containsImage && !TextUtils.equals(acceptType, "image/*")) {
            photoFile = null;
            try {
                photoFile = ImageSaveUtils.Companion.createImageFile(getContext(), 0, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The FileProvider authority is the package name plus the provider resource, so it
                // must match the provider declared for the app.
                imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + getContext().getResources().getString(R.string.provider_providerName), photoFile);

                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Lets the camera app write to the file behind imageUri.
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                ps = new Parcelable[]{takePhotoIntent};
            }

        } else if (containsVideo && !TextUtils.equals(acceptType, "video/*")) {
            videoFile = null;
            try {
                videoFile = ImageSaveUtils.Companion.createImageFile(getContext(), 1, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (videoFile != null) {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                videoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + getContext().getResources().getString(R.string.provider_providerName), videoFile);

                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                ps = new Parcelable[]{takePhotoIntent};
            }
        }

        Intent i = fileChooserParams != null ? fileChooserParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        // With a capture intent, the picker is wrapped in a chooser that lists the camera as an
        // extra initial option.
        if (ps != null ) {
            i = Intent.createChooser(i, "选择图片或视频");
            i.putExtra(Intent.EXTRA_INITIAL_INTENTS, ps);
        }
        // A fragment found in the view's parents starts the picker so its onActivityResult
        // receives it. Otherwise the activity does, and if neither exists nothing starts.
        Fragment fragment = getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(i, REQUEST_CODE);
        } else {
            if (activity != null) {
                activity.startActivityForResult(i, REQUEST_CODE);
            }
        }
        // Cleared so a later call without new params falls back to GET_CONTENT.
        fileChooserParams = null;
        return true;
    }


    public Fragment getFragment() {

        return getFragment(this);
    }

    /**
     * Walks up through View parents and returns the first Fragment stored under R.id.tag_fragment.
     * The topmost view's own tag is not read, because its parent is not a View.
     */
    public Fragment getFragment(View view) {

        if (view != null && view.getParent() instanceof View) {

            Object tag = view.getTag(R.id.tag_fragment);

            if (tag instanceof Fragment) {
                return ((Fragment) tag);
            } else {
                return getFragment(((View) view.getParent()));
            }
        }
        return null;
    }

    @Override
    public WebView.HitTestResult getHitTestResult_() {
        return getHitTestResult();
    }

    @Override
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Used when the picker returns no data, meaning the camera was used or the user cancelled. A
     * non-empty capture file yields its URI and is announced to the gallery, while an empty file
     * is deleted and null is returned. For example, backing out of the camera leaves 0 bytes, so
     * the upload is cancelled.
     */
    public Uri getCamera() {

        Uri uri = null;
        if (acceptType.contains("image")) {

            if (photoFile != null && photoFile.length() > 0) {
                uri = imageUri;
                ImageSaveUtils.Companion.notifyImages(getContext(), photoFile, photoFile.getName());
            } else {
                if (photoFile != null) {
                    photoFile.delete();
                }
            }
        } else if (acceptType.contains("video")) {
            if (videoFile != null && videoFile.length() > 0) {
                uri = videoUri;
                ImageSaveUtils.Companion.notifyImages(getContext(), videoFile, videoFile.getName());
            } else {
                if (videoFile != null) {
                    videoFile.delete();
                }
            }
        }

        return uri;
    }

    /**
     * Asks the media scanner to index the returned item, or the captured image when no data came
     * back.
     */
    private void updatePhotos(Intent data) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (data != null && data.getData() != null) {
            intent.setData(data.getData());
        } else {
            intent.setData(imageUri);
        }
        getContext().sendBroadcast(intent);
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
    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    @Override
    public void setShouldOverrideUrlLoading(boolean shouldOverrideUrlLoading) {
        this.shouldOverrideUrlLoading = shouldOverrideUrlLoading;
    }

    @Override
    public boolean isShouldOverrideUrlLoading() {
        return shouldOverrideUrlLoading;
    }

    @Override
    public String getFirstUrl() {
        return firstUrl;
    }

    /**
     * On success it passes the picked URI, or imageUri when there is no data, to the array
     * callback. Any other result code sends null. The callback is then cleared.
     */
    private void chooseAbove(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos(data);
            if (data != null) {
                // 这里是针对从文件中选择的方式
                Uri dataUri = data.getData();
                if (dataUri != null) {
                    Uri[] dataUris = new Uri[]{dataUri};
                    mUploadCallbackAboveL.onReceiveValue(dataUris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                Uri[] dataUris = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(dataUris);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * Same flow as chooseAbove but for the single-Uri callback.
     */
    private void chooseBelow(int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos(data);
            if (data != null) {
                // 这里是针对从文件中选择的方式
                Uri dataUri = data.getData();
                if (dataUri != null) {
                    mUploadCallbackBelow.onReceiveValue(dataUri);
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

    /**
     * Handles only REQUEST_CODE. With data, it takes getData or, for multi-select, only the first
     * clip item. Without data, it falls back to the capture file. The result code is not examined,
     * so a cancel with no data reaches getCamera, finds no file and cancels the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("---------------onActivityResult--------------->" + data + "--->" + resultCode);

        if (requestCode == REQUEST_CODE) {
            Uri results = null;

            if (data != null) {
                results = data.getData();
                if (results == null && data.getClipData() != null) {//多选
                    int itemCount = data.getClipData().getItemCount();
                    if (itemCount > 0) {
                        results = data.getClipData().getItemAt(0).getUri();
                    }
                }

            } else {
                results = getCamera();
            }
            LogUtils.log("---------------onActivityResult--------------->" + imageUri + "--->" + videoUri + "--->" + results);

            onUploadCallback(results);

            // Resets all capture state so the next chooser starts clean.
            photoFile = null;
            videoFile = null;
            imageUri = null;
            videoUri = null;
            acceptType = null;
        }

    }
}
