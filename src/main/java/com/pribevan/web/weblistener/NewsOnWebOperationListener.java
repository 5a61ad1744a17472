/*
 * Decides, for each URL the web view is about to load, whether the app's own router should open it
 * instead of the page. The page is held only weakly, so each step reads viewRef again, and
 * page-specific steps are skipped once it is gone. shouldOverrideUrlLoading runs a fixed chain of
 * checks, and the first one that fires decides the result: shopping-page reopen, main-activity
 * path, the payopen opt-out, redirects away from the first URL, gaze_open or disableRouting, the
 * share host, and finally a plain intent match. buildAppIntent and resolveAppActivityIntent supply
 * that intent match, and several branches use it only as a yes/no test.
 */
package com.pribevan.web.weblistener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnWebOperationListener;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.DialogWebActivity;
import com.pribevan.web.IWebView;
import com.pribevan.web.ShoppingActivity;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsOnWebOperationListener<V extends IBaseView> extends OnWebOperationListener {
    /**
     * Weak reference: get() returns null once the page is collected, and the instanceof checks
     * below are then false.
     */
    private final WeakReference<V> viewRef;
    /**
     * When true, every URL that reaches the gaze_open/disableRouting step is handed to the local
     * router and consumed.
     */
    private final boolean disableRouting;

    private NewsOnWebOperationListener(WeakReference<V> viewRef, boolean disableRouting) {
        this.viewRef = viewRef;
        this.disableRouting = disableRouting;
    }

    /**
     * Factory that wraps the page in a weak reference through Utils.toWeakReference.
     */
    public static <V extends IBaseView> NewsOnWebOperationListener create(V v, boolean disableRouting) {
        return new NewsOnWebOperationListener<>(Utils.toWeakReference(v), disableRouting);
    }

    /**
     * Returns the intent pinned to an activity of this app, or null. It takes the first entry in
     * this package whose class is neither excluded name. For example, with matches [other app X,
     * own BaseWebActivity, own Detail] it skips X, passes over BaseWebActivity and picks Detail.
     * The given intent is changed in place.
     */
    private Intent resolveAppActivityIntent(Context context, Intent intent, String againTargetActivity, String destroyTargetActivity) {
        boolean canAgainCreate = false;
        // 1 查找所有能响应跳转URL的应用
        List<ResolveInfo> appList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        try {
            // No app at all handles the intent, so there is nothing to pin.
            if (appList.size() != 0) {
                // 2 默认取第一个
                ActivityInfo appInfo = appList.get(0).activityInfo;
                // 3 遍历、匹配本项目应用
                for (int i = 0; i < appList.size(); i++) {
                    if (appList.get(i).activityInfo.packageName.equals(context.getPackageName())) {
                        appInfo = appList.get(i).activityInfo;
                        // 排除两个指定的目标页面
                        if (TextUtils.equals(againTargetActivity, appInfo.name) || TextUtils.equals(destroyTargetActivity, appInfo.name)) {
                            // An excluded page does not end the scan, because a later entry in
                            // this package may still qualify.
                            canAgainCreate = false;
                        } else {
                            canAgainCreate = true;
                            // Stop at the first qualifying activity so that appInfo keeps it.
                            break;
                        }
                    }
                }
                // 4 本应用内打开
                if (canAgainCreate) {
                    // The explicit class name keeps the launch inside this app, whatever other
                    // apps also matched.
                    intent.setClassName(appInfo.packageName, appInfo.name);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return intent;
    }

    /**
     * Uses the app-specific action from resources with the URL as data. Callers only test the
     * result for null and then jump by URL through JumpUtils.
     */
    private Intent buildAppIntent(String url, String againTargetActivity, String destroyTargetActivity) {
        Intent intent = new Intent();
        intent.setAction(XSBCoreApplication.getInstance().getResources().getString(R.string.xsb_action));
        intent.setData(Uri.parse(url));
        return resolveAppActivityIntent(XSBCoreApplication.getInstance(), intent, againTargetActivity, destroyTargetActivity);
    }

    @Override
    public Activity setParentVisibility(IBaseWebView webView, int visibility) {
        V v = viewRef.get();
        Activity activity = (v != null && v.getMyContext() instanceof Activity) ? (Activity) v.getMyContext() : null;
        if (v instanceof IWebView) {
            Utils.setVisibilityIfChanged(((IWebView) v).getWebViewParentView(), visibility);
        }
        return activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(IBaseWebView webView, WebResourceRequest request, String url) {
        LogUtils.log("-----------NewsOnWebOperationListener--shouldOverrideUrlLoading---------->" + url);
        // Cleared on every navigation so the page runs that script again for the new URL.
        if (viewRef.get() instanceof BaseWebActivity) {
            ((BaseWebActivity) viewRef.get()).has_exec_sport_js = false;
        }

        // A ShoppingActivity that has already loaded once opens each further URL in a new
        // ShoppingActivity, with the URL as the redirect and isFromShopping set to 1. The current
        // one finishes if its firstRedirect is non-empty and does not start with "http".
        if (viewRef.get() instanceof ShoppingActivity && ((ShoppingActivity) viewRef.get()).openNewActivity) {
            LogUtils.log("----------NewsOnWebOperationListener---ShoppingActivity---------->" + url);
            Bundle bundle = new Bundle();
            bundle.putInt(ShoppingActivity.SHOPPING_isFromShoppingKEY, 1);
            bundle.putString(ShoppingActivity.SHOPPING_redirectKEY, url);
            JumpUtils.activityJump(webView.getContext(), R.string.xsb_mine_activity_ShoppingActivity, bundle, 4322);
            if (!TextUtils.isEmpty(((ShoppingActivity) viewRef.get()).firstRedirect)) {
                if (!((ShoppingActivity) viewRef.get()).firstRedirect.startsWith("http")) {
                    ((ShoppingActivity) viewRef.get()).finish();
                }
            }
            return true;
        }
        // The first navigation loads in place, and setting the flag sends later ones through the
        // branch above.
        if (viewRef.get() instanceof ShoppingActivity && !((ShoppingActivity) viewRef.get()).openNewActivity) {
            ((ShoppingActivity) viewRef.get()).openNewActivity = true;
        }
        String gazeOpenString = null;
        if (!TextUtils.isEmpty(url)) {
            // '#' is escaped so that fragment text stays in the path and query. For "p?x=1#y" the
            // query read below is "x=1#y" rather than "x=1".
            Uri uri = Uri.parse(url.replaceAll("#", "%23"));
            String path = uri.getPath();
            // The query is added with a '?' only when it is non-empty, so a bare path goes to
            // JumpUtils unchanged.
            if (TextUtils.equals(webView.getContext().getString(R.string.main_activity_path), path)) {//如果遇到是需要启动的activity 交给jumpUtil去控制跳转
                String query = uri.getQuery();
                JumpUtils.activityJump(webView.getContext(), path + (TextUtils.isEmpty(query) ? "" : ("?" + query)));
                return true;
            }
            // Read now and used at the gaze_open check further down. A payopen value of "0"
            // returns false before any routing, so the page loads the URL itself.
            gazeOpenString = uri.getQueryParameter("gaze_open");
            //payopen=0 时不接管
            if ("0".equals(uri.getQueryParameter("payopen"))) return false;
        }
        //重定向 如果请求的url和定向的url不一样并且是对应的包名开头的url直接在本应用打开
        String firstUrl = webView.getFirstUrl();
        // Redirect case: both URLs are non-empty, the web view allows overriding, and the URL
        // differs from the first one. This branch always returns, so the later checks never see
        // such URLs. Without an in-app match it returns false and the page loads the URL.
        if (!TextUtils.isEmpty(firstUrl) && !TextUtils.isEmpty(url) && webView.isShouldOverrideUrlLoading()
                && !TextUtils.equals(url, firstUrl)) {
            Intent appTargetIntent = buildAppIntent(url, BaseWebActivity.class.getCanonicalName(), DialogWebActivity.class.getCanonicalName());
            if (appTargetIntent != null) {
                JumpUtils.activityJump(webView.getContext(), url, 4322);
                // gaze_open is read from the first URL, not the current one. A value of "1" closes
                // the host page after the jump.
                String gazeOpen = Uri.parse(firstUrl.replaceAll("#", "%23")).getQueryParameter("gaze_open");
                if (viewRef.get() instanceof Activity && TextUtils.equals("1", gazeOpen))
                    ((Activity) viewRef.get()).finish();
                return true;
            }
            return false;
        }
        // gaze_open=1 on this URL, or disableRouting, routes locally with no intent match at all.
        if (TextUtils.equals("1", gazeOpenString) || disableRouting) {
            JumpUtils.activityJump(webView.getContext(), url, 4322);//先走本地路由
            return true;
        } else if (!TextUtils.isEmpty(url)) {//另一个分享的路由
            // For the share host, the host is replaced by the base URL's host only for matching.
            // For example, a URL on host S with base host B is matched as the same path on B,
            // while the jump still uses the URL on S.
            String host = Uri.parse(url).getHost();
            if (TextUtils.equals(XSBCoreApplication.getInstance().getResources().getString(R.string.router_default_shareUrl_host), host)) {
                Intent appTargetIntent = buildAppIntent(url.replaceFirst(host, Uri.parse(XSBCoreApplication.getInstance().getBaseUrl()).getHost()), BaseWebActivity.class.getCanonicalName(), DialogWebActivity.class.getCanonicalName());
                if (appTargetIntent != null) {//匹配分享的路由
                    JumpUtils.activityJump(webView.getContext(), url, 4322);
                    return true;
                }
            }
        }
        //不是重定向
        Intent appTargetIntent = buildAppIntent(url, BaseWebActivity.class.getCanonicalName(), DialogWebActivity.class.getCanonicalName());
        LogUtils.log("---------NewsOnWebOperationListener----shouldOverrideUrlLoading---------->" + appTargetIntent + "--->" + url);
        // Plain case: any in-app activity other than the two web pages takes the URL.
        if (appTargetIntent != null) {
            JumpUtils.activityJump(webView.getContext(), url, 4322);
            return true;
        }
        // Nothing matched, so a Boolean tag left on the web view is cleared before the page loads
        // the URL itself.
        if (webView.getTag(R.id.webView_shouldOverrideUrlLoading) instanceof Boolean) {
            webView.setTag(R.id.webView_shouldOverrideUrlLoading, null);
            LogUtils.log("-------------webView_shouldOverrideUrlLoading---------->false");
        }
        return false;
    }
}
