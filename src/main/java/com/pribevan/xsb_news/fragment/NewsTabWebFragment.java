/*
 * Runs a news tab whose content is a web page or a recycler list, or which only jumps to another
 * screen. loadData chooses based on the tab's nav_parameter. A value that does not start with
 * "http" opens another screen through JumpUtils and then switches the parent pager back to the
 * previous tab. Other values load a web view or recycler data, depending on
 * NewsJumpUtils.isWebTab. The remaining overrides forward permission, location and activity
 * results to the web view and its JavaScript helper, and destroy the current web view before the
 * base teardown.
 */
package com.pribevan.xsb_news.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 以Web方式加载的新闻tab
 */

public class NewsTabWebFragment extends NewsTabFragment {
    @Override
    public boolean isRecyclerViewFragment() {
        return false;
    }

    @Override
    public void initView(final View rootView, final NewsFragmentPresenter presenter) {
        super.initView(rootView, presenter);
    }

    @Override
    public void loadData(LoadType loadType) {
        // The title is refreshed for every load type except FLASH; notifyFragmentFlash passes
        // null, which also refreshes it.
        if (newsFragment != null && loadType != LoadType.FLASH) {
            newsFragment.initNavTitle(this);// 先刷新title
        }
        NewsTab newsTab = getTab();
        if (presenter != null && newsTab != null) {
            // A true result from loadEnableLayout ends the load here.
            if (loadEnableLayout(newsTab))
                return;
            // 非http地址直接跳转，并延时切回之前的tab
            if (!newsTab.nav_parameter.startsWith("http")) {
                // startsWith("http") also matches https addresses, so only other schemes take this
                // jump path.
                JumpUtils.activityJump(this, newsTab.nav_parameter);
                // Skipped when beforeIndex is -1. Otherwise the pager is set back to that index,
                // posted on the pager with a 100 ms delay.
                if (newsFragment != null && newsFragment.mvp_news != null && newsFragment.beforeIndex != -1) {
                    newsFragment.mvp_news.postDelayed(() -> newsFragment.mvp_news.setCurrentItem(newsFragment.beforeIndex), 100);
                }
                return;
            }
            // For http tabs, isWebTab chooses between the web view and the recycler list.
            if (NewsJumpUtils.isWebTab(newsTab)) {
                loadWebView(loadType);
            } else {
                loadRecyclerData(newsTab, loadType);
            }
        }
    }

    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (currentWeb != null) {
            // Releases the current web view before the base onDestroy runs.
            currentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * 单点登录后刷新内容
     */
    @Override
    public void afterSingleLogin() {
        notifyFragmentFlash();
    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    protected void getNewsListSuccess(NewsListResponse response, LoadType loadType) {
        super.getNewsListSuccess(response, loadType);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    protected void getNewsListFail(String msg, int errorType, LoadType loadType) {
        super.getNewsListFail(msg, errorType, loadType);
    }

    @Override
    public void notifyFragmentFlash() {
        // Cleared before reloading, so the following loadData starts from an unloaded state.
        hasLoad = false;
        // A null load type is not FLASH, so this also refreshes the parent's nav title.
        loadData(null);
        // The refresh layout is closed only when a parent news fragment is attached.
        if (newsFragment != null)
            newsFragment.closeSmartRefreshLayout(1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IBaseWebView web = getWebView();
        // Only a BaseWebView receives the result directly.
        if (web instanceof BaseWebView) {
            ((BaseWebView) web).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // The JavaScript helper is called regardless, even when javaScriptObjectInterface is null.
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, web);
    }

    @Override
    public void onLocationCallBack(AMapLocation aMapLocation, int requestCode) {
        // requestCode is ignored; the location goes to the helper together with the current web
        // view.
        NewsJavaScriptObjectInterface.onLocationCallBack(getWebView(), aMapLocation);
    }

    /**
     * 将activity返回结果转发给webview
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseWebView webView = getCurrentWebView();
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
        if (javaScriptObjectInterface != null) {
            // Runs only with a non-null interface. The helper receives resultCode before
            // requestCode.
            NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, webView, data);
        }
    }
}
