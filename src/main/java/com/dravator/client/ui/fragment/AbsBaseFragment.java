/*
 * Shared state and hooks for a web page fragment. Public fields hold the title and progress
 * listeners, the full-screen custom view and its callback, and a deferred geolocation request. A
 * geolocation prompt that arrives while the activity is missing or finishing is stored here with
 * geolocationPending set. onResumeLoaded replays it through
 * FileChooserUtils.handleGeolocationPrompt, which stores it again if the activity is still not
 * usable.
 */
package com.dravator.client.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravator.client.FileChooserUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页 Fragment 基类：WebView 的客户端（FragmentWebViewClient / FragmentWebChromeClient）读写这里的状态
 */
public abstract class AbsBaseFragment extends AbsBaseFragmentKt {

    /** 网页标题回调，宿主 Activity 实现它时自动接上 */
    public interface TitleListener {
        void onReceiveTitle(String title);
    }

    /** 网页加载进度变化 */
    public interface ProgressListener {
        void refresh();
    }

    public Context context;
    public TitleListener titleListener;
    public ProgressListener progressListener;

    // 全屏（视频）时放全屏 View 的容器
    public FrameLayout customViewContainer;
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    // 页面不在前台时到来的定位请求，回到前台后再处理
    public boolean geolocationPending;
    public String geolocationOrigin;
    public GeolocationPermissionsCallback geolocationCallback;

    /**
     * True when the fragment is attached and fine or coarse location is granted; a detached
     * fragment has no context and gets false.
     */
    public static boolean hasGeolocationPermission(AbsBaseFragment fragment) {
        Context context = fragment.getContext();
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host becomes the title listener only if it implements TitleListener; otherwise the
        // field is left as it was.
        if (context instanceof TitleListener) {
            titleListener = (TitleListener) context;
        }
    }

    public void markGeolocationPending() {
        geolocationPending = true;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // The flag is cleared before the replay so the lambda can set it again if the activity is
        // still unusable; with a null callback there is no replay and the flag stays set.
        if (geolocationPending && geolocationCallback != null) {
            geolocationPending = false;
            FileChooserUtils.handleGeolocationPrompt(this, geolocationOrigin, geolocationCallback, () -> {
                markGeolocationPending();
                // A Kotlin () -> Unit implemented in Java must return Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * 拦截网页请求；默认交回 WebView 自己的结果
     */
    @Nullable
    public WebResourceResponse shouldInterceptWebViewRequest(WebView webView, String url, @Nullable WebResourceResponse response) {
        // Returning the given response unchanged leaves loading to the WebView; subclasses
        // override this to serve their own content.
        return response;
    }

    public void onPageFinished(String url) {
    }
}
