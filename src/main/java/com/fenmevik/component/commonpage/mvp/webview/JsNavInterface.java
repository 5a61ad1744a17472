/*
 * Gives web pages location data and map navigation through two bridge methods. getLocation reads
 * the shared latitude and longitude from LocationConstant and returns them as a JSON string. When
 * latitude is empty, it shows a toast first. navigation parses a location JSON from the page and
 * shows a MapDialogFragment for it on the hosting activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonsdk.utils.GsonUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;

import java.lang.ref.WeakReference;

public class JsNavInterface {
    private WeakReference<Activity> mContext;
    private WeakReference<MyX5WebView> mWebView;

    public JsNavInterface(Activity context, MyX5WebView webView) {
        this.mContext = new WeakReference<>(context);
        this.mWebView = new WeakReference<>(webView);
    }

    @JavascriptInterface
    public String getLocation() {
        // The toast does not end the call, so an empty lat still produces a JSON result.
        if (TextUtils.isEmpty(LocationConstant.lat)) {
            ToastUtils.showShort("定位失败，请退出重试");
        }
        LocationBean locationBean = new LocationBean();
        locationBean.setLat(LocationConstant.lat);
        locationBean.setLon(LocationConstant.lon);
        return GsonUtil.GsonString(locationBean);
    }

    private String loacJson;

    @JavascriptInterface
    public void navigation(String locationJson) {
        // The activity must be a BaseActivity, because the dialog needs its support fragment
        // manager and the app name from its resources.
        BaseActivity activity = (BaseActivity) mContext.get();
        LocationBean locationBean = GsonUtil.GsonToBean(locationJson, LocationBean.class);
        MapDialogFragment mapDialogFragment = MapDialogFragment.newInstance(locationBean.getLat(), locationBean.getLon(), activity.getResources().getString(R.string.app_name));
        mapDialogFragment.show(activity.getSupportFragmentManager(), "MAP_DIALOG");
    }
}
