/*
 * Shows the news channels for one area. getNewsTab requests them using the cached chosen area's
 * id, or the externally given param. newsTabSuccess records own_area as currentTab, may cache it,
 * shows its name and builds tabs from the areas. The empty page's button and the change-area page
 * both lead through getRightJumpPath and onActivityResult, which reloads from the cache.
 * Subclasses can follow location by overriding isOnCallBackLocation, which registers a receiver in
 * initView; onDestroyView unregisters it.
 */
package com.pribevan.subordinate.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.subordinate.activity.NewsSubordinateActivity;
import com.pribevan.subordinate.activity.SubordinateChangeActivity;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_local.request.GetNewsLocalTabRequest;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 下辖区：所选地区（own_area）的频道页（area/nav），可切换地区；本地页（LocalFragment）在此之上按定位选择城市
 */
public class SubordinateFragment<P extends NewsFragmentPresenter> extends NewsFragment<P> implements LoadingView.ReloadListener {
    /**
     * Ties the launch in getRightJumpPath to the check in onActivityResult.
     */
    public static final int CHANGE_REQUEST_CODE = 1001;
    /**
     * This string is also the empty page's button label, and reLoad compares the tapped view's
     * text with it.
     */
    public static final String changeAreaText = "切换地区";

    /** 当前地区 */
    public NewsTab currentTab;
    /** 外部指定的地区 id */
    public String param;
    /** 外部指定的地区名 */
    public String title;
    /** 底部导航上本页的文字，显示当前地区名 */
    public TextView mainTabText;
    /**
     * Defaults to true, so unless setTitle says otherwise, getRequest reads the cache and
     * newsTabSuccess writes it.
     */
    boolean isOperateCache = true;
    /**
     * Non-null only while registered; registerLocationReceiver checks it to avoid registering
     * twice.
     */
    BroadcastReceiver locationReceiver;

    @Override
    public <P1 extends IBasePresenter> P1 initPresenter() {
        // The cast is unchecked, so the caller's P1 must accept a NewsFragmentPresenter.
        return (P1) new NewsFragmentPresenter(this);
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * @param isOperateCache 是否读写本地缓存的所选地区（并可切换地区）
     */
    public void setTitle(String title, String param, boolean isOperateCache) {
        this.title = title;
        this.param = param;
        this.isOperateCache = isOperateCache;
    }

    public boolean isOperateCache() {
        return isOperateCache;
    }

    /** 是否作为新闻频道嵌在 NewsLocalTabFragment 中（由它在首次显示时调用 initViewAfter） */
    public boolean isNewsTab() {
        // Returns false when no arguments are set.
        return getArguments() != null && getArguments().getBoolean("isNewsTab", false);
    }

    @Override
    public void initView(View rootView, P presenter) {
        super.initView(rootView, presenter);
        // Routes taps on the loading view to reLoad.
        if (lv_loading != null) {
            lv_loading.setListener(this);
        }
        if (isOnCallBackLocation()) {
            registerLocationReceiver();
        }
        // When embedded as a news tab, the host calls initViewAfter later instead.
        if (!isNewsTab()) {
            initViewAfter();
        }
    }

    /**
     * 页面首次显示时调用，下辖区的频道在 getNewsTab 中已开始加载
     */
    public void initViewAfter() {
    }

    @Override
    protected void getNewsTab() {
        presenter.getSubordinateTab(getRequest());
    }

    public GetNewsLocalTabRequest getRequest() {
        // A cached area takes priority over param, unless isOperateCache is false.
        NewsTab cached = isOperateCache() ? NewsFragmentPresenter.getCacheChooseSubordinate(getCacheKey()) : null;
        return new GetNewsLocalTabRequest(cached != null ? cached.id : param);
    }

    public String getCacheKey() {
        return SubordinateChangeActivity.cacheSubordinateKey;
    }

    public int getOnChangeCityPath() {
        return R.string.SubordinateChangeActivity;
    }

    /**
     * 打开切换地区页面，结果在 onActivityResult 中处理
     */
    public void getRightJumpPath() {
        Bundle bundle = new Bundle();
        // Hands the current area to the change-area page; it is null before the first successful
        // load.
        bundle.putParcelable("STRING_KEY", currentTab);
        JumpUtils.activityJump(this, getOnChangeCityPath(), bundle, CHANGE_REQUEST_CODE);
    }

    @MvpNetResult(netRequestCode = 1)
    public void newsTabSuccess(OtherCityListResponse response) {
        newsTabSuccess(response, false, true);
    }

    /**
     * @param isFromCache 缓存数据：为空时不显示空页面，也不回写缓存
     * @param showTitle   是否把地区名显示到标题和底部导航
     */
    public void newsTabSuccess(OtherCityListResponse response, boolean isFromCache, boolean showTitle) {
        // A missing own_area counts as empty. Cached data shows nothing in that case, leaving the
        // network reply to decide.
        if (response == null || response.own_area == null) {
            if (!isFromCache) {
                disMissProgress();
                showChangeCityEmptyLayout();
            }
            return;
        }
        disMissProgress();
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
        // Only network data is written back to the cache.
        currentTab = response.own_area;
        if (isOperateCache() && !isFromCache) {
            NewsFragmentPresenter.saveCacheChooseSubordinate(getCacheKey(), currentTab);
        }
        if (showTitle) {
            showAreaName(currentTab.name);
        }
        if (Utils.isEmpty(response.areas)) {
            showChangeCityEmptyLayout();
            return;
        }
        // The tab strip is hidden when there is a single area: 1 area gives GONE, 3 give VISIBLE.
        // The first tab is selected.
        Utils.setVisibilityIfChanged(ll_tabs, response.areas.size() > 1 ? View.VISIBLE : View.GONE);
        setTabs(response.areas, 0);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void newsTabFail(String tips, int code) {
        super.newsTabFail(tips, code);
    }

    void showAreaName(String name) {
        setTextViewText(mainTabText, name);
        Activity activity = getActivity();
        // The title and change button are updated only inside NewsSubordinateActivity. The button
        // shows only when the cache is in use, since switching areas goes through it.
        if (activity instanceof NewsSubordinateActivity) {
            NewsSubordinateActivity subordinateActivity = (NewsSubordinateActivity) activity;
            subordinateActivity.setTitle(name);
            Utils.setVisibilityIfChanged(subordinateActivity.tv_change, isOperateCache() ? View.VISIBLE : View.GONE);
        }
    }

    public void setMainTabText(TextView mainTabText) {
        this.mainTabText = mainTabText;
        // If data arrived before the text view, its name is filled in now; otherwise showAreaName
        // fills it later.
        if (currentTab != null) {
            setTextViewText(mainTabText, currentTab.name);
        }
    }

    public void setTextViewText(TextView textView, String text) {
        NewsFragmentPresenter.setTabText(text, textView);
    }

    public void showChangeCityEmptyLayout() {
        Utils.setVisibilityIfChanged(lv_loading, View.VISIBLE);
        // Shows the error state with the change-area label on the reload button, so reLoad sends
        // that tap to getRightJumpPath.
        lv_loading.setReloadText(changeAreaText).stopLoadingError(R.mipmap.defaultpage_load, getString(R.string.empty_Subordinate_Text), true);
    }

    /**
     * 空页面的按钮打开切换地区，其他情况重新加载
     */
    @Override
    public boolean reLoad(View view) {
        // Returns false after opening the change page and true after restarting the load.
        if (view instanceof TextView && changeAreaText.contentEquals(((TextView) view).getText())) {
            getRightJumpPath();
            return false;
        }
        getNewsTab();
        return true;
    }

    /** 是否跟随定位结果 */
    protected boolean isOnCallBackLocation() {
        return false;
    }

    /**
     * 接收应用定位服务的结果（LocationService_ACTION），每次定位都回调 onLocationCallBack
     */
    public void registerLocationReceiver() {
        Context context = getContext();
        if (context == null || locationReceiver != null) {
            return;
        }
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts are ignored once the fragment is detached. The location comes from
                // LocationUtils.newLocation, not from the intent.
                if (isAdded()) {
                    onLocationCallBack(LocationUtils.newLocation, 0);
                }
            }
        };
        IntentFilter filter = new IntentFilter("LocationService_ACTION");
        // API 33 and above require an export flag here; RECEIVER_NOT_EXPORTED limits delivery to
        // this app's own broadcasts. Registration uses the application context, which is also the
        // context used to unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(locationReceiver, filter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHANGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Reads the choice that the change page stored under the same key. getNewsTab reloads
            // through getRequest, which reads it again, even when no tab is cached.
            NewsTab tab = NewsFragmentPresenter.getCacheChooseSubordinate(getCacheKey());
            if (tab != null) {
                currentTab = tab;
            }
            getNewsTab();
        }
    }

    @Override
    public void onDestroyView() {
        if (locationReceiver != null) {
            try {
                // Exceptions from unregistering are ignored, and the field is cleared either way.
                requireContext().getApplicationContext().unregisterReceiver(locationReceiver);
            } catch (Exception ignore) {
            }
            locationReceiver = null;
        }
        super.onDestroyView();
    }
}
