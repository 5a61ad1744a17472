/*
 * Hosts the web page in a WebView and exposes a JavaScript bridge through which the page asks the
 * app to log in, share, share a poster image, open a page or report the user id. onCreateView
 * builds and configures the WebView, installs the two clients and the bridge, and wires
 * progressListener to the progress bar. The URL from getUrl is loaded in onLazyLoadResume, and
 * onDestroyView destroys the WebView. Bridge calls arrive off the main thread and are posted to
 * mainHandler before they reach the overridable methods. By default those methods do nothing, load
 * the page in place, or report an empty user id.
 */
package com.dravator.client.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dravator.client.Base64ImageDecoder;
import com.dravator.client.ClientUtils;
import com.dravator.client.FragmentWebChromeClient;
import com.dravator.client.FragmentWebViewClient;
import com.dravator.client.R;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * 客户端 H5 容器：打开 getUrl() 的页面，H5 通过 JS 桥（window.xyClient）请求登录、分享、取用户 id、开新页
 */
public abstract class AbsClientFragment extends AbsBaseFragment {

    /**
     * Page scripts reach the bridge as window.xyClient, so renaming this breaks every page that
     * calls it.
     */
    public static final String JS_BRIDGE_NAME = "xyClient";

    protected WebView webView;
    protected ProgressBar progressBar;
    /**
     * Tied to the main looper so bridge calls, which run on another thread, can hand their work to
     * the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 要打开的页面
     */
    public abstract String getUrl();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dravator_fragment_client, container, false);
        webView = view.findViewById(R.id.client_web_view);
        progressBar = view.findViewById(R.id.client_progress);
        customViewContainer = view.findViewById(R.id.client_custom_view_container);
        // getThemeColor must return a string Color.parseColor accepts, such as #3F7BF7, or this
        // throws.
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(getThemeColor())));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The subclass token is appended after a space; with the default empty string the UA only
        // gains a trailing space.
        settings.setUserAgentString(settings.getUserAgentString() + " " + getUserAgent());
        webView.setWebViewClient(new FragmentWebViewClient(this));
        webView.setWebChromeClient(new FragmentWebChromeClient(this));
        // The bridge is added before any page loads, since loading starts later in
        // onLazyLoadResume, so the first page already sees it.
        webView.addJavascriptInterface(new ClientBridge(), JS_BRIDGE_NAME);
        // Shows the bar for any progress below 100 and hides it at 100.
        progressListener = () -> {
            int progress = webView.getProgress();
            progressBar.setProgress(progress);
            progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        };
        return view;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Loading here instead of in onCreateView holds the page back until the lazy-load resume
        // callback fires.
        loadUrl(getUrl());
    }

    @Override
    public void onDestroyView() {
        // Destroying and nulling the WebView lets loadUrl and the getUserId reply see null and
        // skip their work after the view is gone.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 进度条等的主题色
     */
    public String getThemeColor() {
        return "#3F7BF7";
    }

    /**
     * 追加在 WebView 默认 UA 后的标识
     */
    public String getUserAgent() {
        return "";
    }

    /**
     * H5 请求登录；宿主登录后调用 loadUrl 打开登录后的页面
     */
    public void doLogin(AutoLoginParams params) {
    }

    /**
     * H5 请求在新页面打开地址；默认在当前页打开
     */
    public void openNewPage(String url) {
        loadUrl(url);
    }

    public void share(@NonNull ShareData shareData, @Nullable O2OPostImageCallback callback) {
    }

    public void sharePostImage(@NonNull Bitmap map) {
    }

    /**
     * 当前用户 id；未登录为空串
     */
    public void getUserId(@NonNull O2OAsyncUIDCallback callback) {
        callback.setUserId("");
    }

    /**
     * 客户端字体由 App 的 assets/client_font/custom.TTF 提供（有时）
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptWebViewRequest(WebView webView, String url, @Nullable WebResourceResponse response) {
        // Only URLs ending in the font path are served from assets. The first character of that
        // path is dropped to make an asset-relative name: if the path were /x/f.TTF, x/f.TTF would
        // be opened.
        if (url != null && url.endsWith(ClientUtils.CLIENT_FONT_URL) && context != null) {
            try {
                return new WebResourceResponse(ClientUtils.CLIENT_FONT_MIME_TYPE, ClientUtils.CLIENT_FONT_ENCODING,
                        context.getAssets().open(ClientUtils.CLIENT_FONT_URL.substring(1)));
            } catch (Exception e) {
                // If the asset cannot be opened, the WebView's own response is used instead.
                return response;
            }
        }
        return response;
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        // Hides the bar even if the last progress report stopped below 100.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * H5 调用的方法（在 JS 线程），转到主线程交给上面的方法
     */
    private final class ClientBridge {
        /**
         * One Gson per bridge serves the login and share payloads; malformed JSON makes fromJson
         * throw inside the posted task on the main thread.
         */
        private final Gson gson = new Gson();

        @JavascriptInterface
        public void login(String json) {
            // Parsing happens inside the posted task, so it also runs on the main thread.
            mainHandler.post(() -> doLogin(gson.fromJson(json, AutoLoginParams.class)));
        }

        @JavascriptInterface
        public void share(String json) {
            mainHandler.post(() -> AbsClientFragment.this.share(gson.fromJson(json, ShareData.class), null));
        }

        @JavascriptInterface
        public void sharePostImage(String base64Image) {
            // Decoding runs on the bridge thread and only a non-null bitmap is posted, so an image
            // that cannot be decoded is dropped with no reply.
            Bitmap bitmap = Base64ImageDecoder.decodeBase64Image(base64Image);
            if (bitmap != null) {
                mainHandler.post(() -> AbsClientFragment.this.sharePostImage(bitmap));
            }
        }

        @JavascriptInterface
        public void openNewPage(String url) {
            mainHandler.post(() -> AbsClientFragment.this.openNewPage(url));
        }

        /**
         * 结果交给 H5 的回调函数 callbackName(userId)
         */
        @JavascriptInterface
        public void getUserId(String callbackName) {
            // The reply is built as a call to the page's function with the id as a quoted JSON
            // string: callbackName onUid and id 42 run onUid("42"). JSONObject.quote escapes
            // quotes in the id.
            mainHandler.post(() -> AbsClientFragment.this.getUserId(userId -> {
                if (webView != null) {
                    // The null check covers a reply that arrives after onDestroyView.
                    webView.evaluateJavascript(callbackName + "(" + JSONObject.quote(userId) + ")", null);
                }
            }));
        }
    }
}
