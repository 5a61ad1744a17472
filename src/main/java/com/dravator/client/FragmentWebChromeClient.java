/*
 * Routes web chrome callbacks from the SDK WebView to state and listeners held on the owning
 * fragment. File chooser and geolocation prompts go to FileChooserUtils. Full-screen content is
 * shown by adding the page's view to the fragment's container and removed when the page hides it,
 * and customView marks whether one is on screen. Title and progress go to optional listeners.
 */
package com.dravator.client;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.client.ui.fragment.AbsBaseFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentWebChromeClient extends WebChromeClient {

    public final AbsBaseFragment fragment;

    public FragmentWebChromeClient(AbsBaseFragment fragment) {
        this.fragment = fragment;
    }

    // 上传文件
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true means the page's request is answered only through filePathCallback, which
        // FileChooserUtils receives.
        FileChooserUtils.handleFileChooser(fragment, filePathCallback, fileChooserParams);
        return true;
    }

    // 全屏
    @Override
    public final void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // if a view already exists then immediately terminate the new one
        if (fragment.customViewContainer == null) {
            return;
        }
        // A second full-screen request while one is shown is refused by hiding it at once, leaving
        // the current view in place.
        if (fragment.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        fragment.customView = view;
        fragment.customViewCallback = customViewCallback;
        fragment.customView.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams matchParentLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        fragment.customViewContainer.addView(fragment.customView, matchParentLayout);
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        // There is nothing to remove unless onShowCustomView added a view.
        if (fragment.customView == null || fragment.customViewContainer == null) {
            return;
        }
        try {
            // The callback is told before the view is removed, and a failure there is only logged
            // so that removal still happens.
            if (null != fragment.customViewCallback)
                fragment.customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.customViewContainer.removeView(fragment.customView);
        fragment.customView = null;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (null != fragment.titleListener)
            fragment.titleListener.onReceiveTitle(title);
    }

    @Override
    public final void onProgressChanged(WebView webView, final int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Only a refresh is signalled, because newProgress is not passed on.
        if (null != fragment.progressListener)
            fragment.progressListener.refresh();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        // When permission is already granted, the default handling runs. Otherwise a resumed
        // fragment prompts now, with a function that sets geolocationPending, and a fragment that
        // is not resumed stores the origin and callback.
        if (AbsBaseFragment.hasGeolocationPermission(fragment)) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else if (fragment.isResumed()) {
            FileChooserUtils.handleGeolocationPrompt(fragment, origin, callback, new Function0() {
                @Override
                public Object invoke() {
                    fragment.geolocationPending = true;
                    return null;
                }
            });
        } else {
            // These are stored on the fragment because it is not resumed and cannot show a prompt
            // now.
            fragment.geolocationOrigin = origin;
            fragment.geolocationCallback = callback;
            fragment.markGeolocationPending();
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }
}
