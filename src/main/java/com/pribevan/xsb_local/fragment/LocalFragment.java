/*
 * Loads the local-city news page: it picks a city from the device location, a cached choice or the
 * fixed param, sends a LocalFragmentRequest through presenter.getLocalTab, and reconciles the
 * reply's own_area with currentTab. Location callbacks and reload taps run through
 * handlerLocalCity, getDataByLocation and changeCity, and replies come back on request code 1 to
 * newsTabSuccess or newsTabFail. localRequest, currentTab, noChangeTab and isLoadedData are shared
 * across these steps and a confirmation dialog. It also times how long the page is visible and
 * shows a server message once in a popup.
 */
package com.pribevan.xsb_local.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_local.request.GetNewsLocalTabRequest;
import com.pribevan.xsb_local.request.LocalFragmentRequest;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWBuilder;

/**
 * 本地 fragment
 */
public class LocalFragment extends SubordinateFragment<NewsFragmentPresenter> {


    /**
     * Returned by getCacheKey; onActivityResult reads the selected NewsTab back under this key.
     */
    public static final String cacheLocalCityKey = "cacheLocalCityKey";//本地缓存 用户频道下 定位城市
    //非订阅 本地缓存了 选择 不要切换城市的城市
    public static final String cacheNoChangeLocalCityKey = "cacheNoChangeLocalCityKey";
    public static final String isNewsTab_key = "isNewsTab";
    /**
     * Also the reload button text set by showChangeCityEmptyLayout; reLoad compares against it to
     * tell a choose-city tap from a retry.
     */
    public static final String chooseCityText="点我选择城市";
    /**
     * 是否加载过本地数据的标志
     */
    private boolean isLoadedData = true;
    /**
     * Latest request built by changeCity; getRequest exposes it, and later replies write the
     * resolved area_id into it.
     */
    LocalFragmentRequest localRequest;
    /**
     * Request created by the one 50010 retry in newsTabFail; if that request fails with 50010 as
     * well, localRequest equals it and the failure goes to super instead of retrying again.
     */
    private LocalFragmentRequest retryRequest;
    /**
     * City the user chose to keep when the dialog offered a switch; it is saved under
     * cacheNoChangeLocalCityKey and compared in handlerLocalCity.
     */
    public NewsTab noChangeTab;
    boolean isHasLoadFromLocal ;//是否 定位过 并加载过数据
    /**
     * Reset to false when a reply carries a message and set to true once
     * childFragmentHasLoadSuccess shows it, so each message pops up once.
     */
    boolean isShowPopupWindow = false;
    public String isShowPopupWindowMessage;
    /**
     * Optional anchor from setPopupWindowAnchor; when null, getPopupWindowAnchor falls back to
     * vtl_vTab.
     */
    View popupWindowAnchor;


    @Override
    protected void getNewsTab() {

    }

    /**
     * A non-null area_id takes precedence and the coordinates are ignored; a non-empty fragment
     * title overrides city_name. For example, with an empty title, changeCity("30.2", "120.1",
     * null, "X") sends a coordinate request named X.
     */
    public void changeCity(String latitude, String longitude, String area_id, String city_name) {
        Utils.setVisibilityIfChanged(ll_tabs, View.GONE);
        if (area_id != null) {
            localRequest = new LocalFragmentRequest(area_id);
        } else {
            localRequest = new LocalFragmentRequest(latitude, longitude);
        }
        localRequest.type = 1;
        localRequest.city_name = city_name;
        if (!TextUtils.isEmpty(title)) {
            localRequest.city_name = title;
        }
        presenter.getLocalTab(localRequest);
    }

    @Override
    public void getRightJumpPath() {
        // isLoadedData is false from handlerLocalCity until a reply or a fallback load, so the
        // right-side jump is ignored while a load is pending.
        if (isLoadedData) {
            super.getRightJumpPath();
        }
    }

    @Override
    public void registerLoginBroadcastCallback() {
    }

    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    public int getOnChangeCityPath() {
        return R.string.LocalChangeCityActivity;
    }



    @Override
    public void initView(View rootView, NewsFragmentPresenter presenter) {
        super.initView(rootView, presenter);
        // The title's middle area and the tab strip start hidden; changeCity hides the tab strip
        // again before each request.
        if(newsTitleView != null){
            Utils.setVisibilityIfChanged(newsTitleView.ll_middle, View.INVISIBLE);
        }
        Utils.setVisibilityIfChanged(ll_tabs, View.GONE);
    }

    @Override
    public void initViewAfter() {
        // With cache operation on, a location already held in LocationUtils.newLocation is used at
        // once, and otherwise a fix is requested; with it off, param is sent as the area id and
        // title as the city name. The stay timer starts in either case.
        if (isOperateCache()) {
            AMapLocation location = LocationUtils.newLocation;
            if (location == null) {
                lv_loading.startLoading("正在定位");
                startLocation();
            } else {
                onLocationCallBack(location, 0);
            }
        } else {
            changeCity(null, null, param, title);
        }
        onPageStart();
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void newsTabFail(String tips, int code) {
        // Set before branching so the right jump works again after any failure.
        isLoadedData = true;
        //弹窗触发该条件
        if (currentTab != null && code == 50010 && localRequest != retryRequest) {
            changeCity(null, null, currentTab.id, currentTab.name);
            retryRequest = localRequest;
        } else {
            super.newsTabFail(tips, code);
        }

    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    public void newsTabSuccess(OtherCityListResponse response) {
        isLoadedData = true;
        disMissProgress();
        if (response != null) {
            // The message is kept for childFragmentHasLoadSuccess to show in a popup; clearing the
            // flag lets a new message show even after an older one was shown.
            if (isOperateCache() && !TextUtils.isEmpty(response.message)) {
                isShowPopupWindow = false;
                isShowPopupWindowMessage = response.message;
            }
            if (!isOperateCache()) {
                super.newsTabSuccess(response);
            } else {
                // No current city yet: the server area is adopted and written into localRequest.
                if (currentTab == null) {
                    if (localRequest != null) {
                        localRequest.area_id = response.own_area.id;
                    }
                    currentTab = response.own_area;
                    super.newsTabSuccess(response);
                } else if (TextUtils.equals(currentTab.id, response.own_area.id)) {
                    if (localRequest != null) {
                        localRequest.area_id = response.own_area.id;
                    }
                    super.newsTabSuccess(response);
                } else {
                    // Different city with a message: the server area is adopted without asking.
                    if (!TextUtils.isEmpty(response.message)) {
                        currentTab = response.own_area;
                        super.newsTabSuccess(response);
                    } else {
                        // Different city without a message: the current city is requested again at
                        // once, and a dialog that cannot be cancelled asks whether to switch to
                        // own_area.
                        changeCity(null, null, currentTab.id, currentTab.name);
                        XSBDialog dialog = XSBDialog.create(getActivity(), String.format("检测到您现在在%s\n是否要切换城市？", response.own_area.name), null, "取消", "切换");
                        dialog.setCancelable(false);
                        dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(XSBDialog dialog, boolean isPositiveClick) {
                                dialog.dismiss();
                                if (isPositiveClick) {
                                    if (localRequest != null) {
                                        localRequest.area_id = response.own_area.id;
                                    }
                                    // Clearing currentTab makes the next reply take the currentTab
                                    // == null branch and adopt own_area.
                                    currentTab = null;
                                    changeCity(null, null, response.own_area.id, response.own_area.name);
                                } else {
                                    //不切换城市
                                    noChangeTab = currentTab;
                                    if (localRequest != null) {
                                        localRequest.area_id = currentTab.id;
                                    }
                                    // Persisting the kept city lets handlerLocalCity reload it
                                    // later instead of following the device location.
                                    NewsFragmentPresenter.saveCacheChooseSubordinate(cacheNoChangeLocalCityKey, noChangeTab);
                                }
                            }
                        }).show();
                    }
                }
            }
        } else {
            // A null reply shows an error state with code 50010.
            Utils.showLoadingStateWithText(lv_loading, "\n没有相关城市信息", 50010);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding sends the stay duration measured from start; showing again restarts the timer.
        if (hidden) {
            Utils.sendDurationEvent(builder, start);
        } else {
            onPageStart();
        }
    }
    /**
     * 可见的时候统计
     */
    public void onPageStart() {
        // The timestamp stored here is what Utils.sendDurationEvent receives when the page is
        // hidden.
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }
    /**
     * Milliseconds since the epoch at the last onPageStart.
     */
    long start;

    //本地页面停留
    SWBuilder builder = Utils.buildStatBuilder("本地页面停留时长", "A0010", "PageStay", "本地页面");

    @Override
    public String getCacheKey() {
        return cacheLocalCityKey;
    }

    @Override
    public GetNewsLocalTabRequest getRequest() {
        return localRequest;
    }

    @Override
    public void registerLocationReceiver() {
        super.registerLocationReceiver();
    }

    /**
     * Marks a load as pending, then reloads the saved kept city when it matches currentTab;
     * otherwise it loads by the latest location from LocationUtils.newLocation, which may be null.
     */
    public void handlerLocalCity() {
        AMapLocation location = LocationUtils.newLocation;
        isLoadedData = false;
        noChangeTab = NewsFragmentPresenter.getCacheChooseSubordinate(cacheNoChangeLocalCityKey);
        if (currentTab != null && noChangeTab != null && currentTab.id.equals(noChangeTab.id)) {
            changeCity(null, null, currentTab.id, currentTab.name);
        } else {
            getDataByLocation(location);
        }
    }

    public void getDataByLocation(AMapLocation location) {
        // Without a location: reload currentTab if set; otherwise load param and title as
        // initViewAfter does when no fix is in progress, or keep showing the locating state and
        // wait for the callback.
        if (location == null) {
            if (currentTab != null) {
                changeCity(null, null, currentTab.id, currentTab.name);
            } else {
                Utils.setVisibilityIfChanged(ll_tabs, View.GONE);
                if (!LocationUtils.isLocationIng()) {
                    // Re-enables the right jump because this fallback load does not wait on
                    // location.
                    isLoadedData = true;
                    changeCity(null, null, param, title);
                } else {
                    lv_loading.startLoading("正在定位");
                }
            }
        } else {
            // Coordinates are sent as decimal strings together with the located city name.
            isHasLoadFromLocal=true;
            changeCity(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), null, location.getCity()
            );
        }
    }

    @Override
    public boolean reLoad(View view) {
        // The view is cast to TextView, so reLoad expects the reload button itself.
        TextView textView = (TextView) view;
        // The choose-city text opens the city chooser and returns false; any other text re-runs
        // the location flow and returns true.
        if (chooseCityText.equals(textView.getText().toString())) {
            getRightJumpPath();
            return false;
        } else {
            handlerLocalCity();
            return true;
        }

    }


    @Override
    public void onLocationCallBack(AMapLocation location, int error) {
        // The location argument and error are ignored; handlerLocalCity reads
        // LocationUtils.newLocation itself.
        handlerLocalCity();
    }

    //切换城市过来的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen city is read back from the cache, not from the Intent.
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK return switches city; a null cached tab leaves the page unchanged.
            setMainTabText(mainTabText);
            NewsTab tab = NewsFragmentPresenter.getCacheChooseSubordinate(getCacheKey());
            currentTab = tab;
            if (currentTab != null) {
                changeCity(null, null, tab.id, tab.name);
            }
        }
    }

    @Override
    public void showChangeCityEmptyLayout() {
        Utils.setVisibilityIfChanged(lv_loading, View.VISIBLE);
        // Setting chooseCityText as the reload text routes the next reload tap in reLoad to the
        // city chooser.
        lv_loading.setReloadText(chooseCityText).stopLoadingError(R.mipmap.defaultpage_load, "\n没有相关城市信息", true);
    }

    @Override
    public void childFragmentHasLoadSuccess(View view) {
        LogUtils.log("-------------childFragmentHasLoadSuccess--------->");
        if (view == null)
            return;
        View changeCityView = view.findViewById(R.id.rtv_localChangeCity);
        // The pending server message is shown at most once, anchored at the change-city view or,
        // when that is missing, at the fallback anchor.
        if (!isShowPopupWindow && !TextUtils.isEmpty(isShowPopupWindowMessage)) {
            isShowPopupWindow = true;
            showPopupWindow(isShowPopupWindowMessage,changeCityView);
        }
        if (changeCityView instanceof TextView) {
            TextView tv = (TextView) changeCityView;
            // Re-applies the change-city view's own text through setTextViewText.
            setTextViewText(tv, tv.getText().toString());
        }
    }

    public void showPopupWindow(String message,View anchorView) {
        // Anchor order is the argument, then popupWindowAnchor, then vtl_vTab; with no message or
        // no anchor nothing is shown.
        if (anchorView == null) {
            anchorView = getPopupWindowAnchor();
        }
        if(TextUtils.isEmpty(message) || anchorView == null){
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.xsb_view_layout_toast_middle, null);
        TextView tv_toast = (TextView) contentView.findViewById(R.id.rtv_showText);
        tv_toast.setText(message);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch and focus lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        //将PopWindow展示在指定View的下面
        boolean isTextView = anchorView instanceof TextView;
        // A TextView anchor gets an offset of (0, 20) px; any other anchor is shifted right by the
        // image spacing dimension plus 5 dp and down by the change-city header height minus 10 dp.
        popupWindow.showAsDropDown(anchorView,isTextView ? 0 :(int) (getResources().getDimension(R.dimen.new_news_header_img_item_space)  + DensityUtil.dip2px(getContext(),5)), isTextView?20:(int)getResources().getDimension(R.dimen.news_header_change_city_height)-DensityUtil.dip2px(getContext(),10));
        // The popup closes itself after 4.5 seconds even if it is never touched.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 4500);
    }

    public void setPopupWindowAnchor(View anchor) {
        popupWindowAnchor = anchor;
    }

    public View getPopupWindowAnchor() {
        return popupWindowAnchor == null?vtl_vTab:popupWindowAnchor;
    }
}
