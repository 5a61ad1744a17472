/*
 * Lists other cities the user can switch to. initView reads the cached current city tab for the
 * title, shows the located city or a status text in a list header, then asks the presenter for the
 * city list. Results tagged with request code 1 reach getTabSuccess, which fills the adapter, or
 * getTabFail, which shows a failure state in the loading view. Reloading from that view repeats
 * the same request. Tapping a row saves that tab under the same cache key read at start, sets
 * RESULT_OK and closes the page.
 */
package com.pribevan.xsb_local.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_local.adapter.LocalChangeCityAdapter;
import com.pribevan.xsb_local.presenter.LocalChangeCityPresenter;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 切换其他城市页面
 */
public class LocalChangeCityActivity extends BaseActivity<LocalChangeCityPresenter> implements LoadingView.ReloadListener, View.OnClickListener, OnItemClickListener<NewsTab>
{
    @BindView(R2.id.xrv_data)
    XRecyclerView xrv_data;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;

    LocalChangeCityAdapter adapter;

    TextView rtv_currentCity;
    NewsTab currentTab;
    String locationCity;

    /**
     * Called by the loading view, registered in initView, to retry the city list request after a
     * failure.
     */
    @Override
    public boolean reLoad(View v) {
        getOtherCity();
        return true;
    }

    @Override
    public void showProgressDialog(String msg) {
        lv_loading.startLoading(msg);
    }

    @Override
    public void disMissProgress() {
        lv_loading.stopLoading();
    }

    @MvpNetResult(netRequestCode = 1)
    public void getTabSuccess(OtherCityListResponse otherCityListResponse) {
        // The loading view is hidden only after the areas list has been handed to the adapter.
        adapter.setData(otherCityListResponse.areas);
        disMissProgress();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getTabFail(String msg, int errCode) {
        Utils.showLoadingState(lv_loading, errCode);
    }

    public void getOtherCity() {
        presenter.getOtherCity();
    }

    @Override
    public void initView(LocalChangeCityPresenter presenter) {
        //初始化城市列表
        currentTab = NewsFragmentPresenter.getCacheChooseSubordinate("cacheLocalCityKey");
        if (currentTab != null)
            titleView.setTitle(String.format(getString(R.string.news_activity_local_change_city_title), currentTab.name));
        else
            titleView.setTitle("");
        // While a location fix is running, a fixed status text is shown. Otherwise the last fix in
        // newLocation is used, and it falls back to another text when no fix exists (null).
        if (!LocationUtils.isLocationIng()) {
            AMapLocation aMapLocation = LocationUtils.newLocation;
            locationCity = aMapLocation == null ? "暂时无法定位" : aMapLocation.getCity();
        } else {
            locationCity = "定位中";
        }

        // Refresh and load-more are off because the whole list comes from the single getOtherCity
        // request.
        xrv_data.setFlashEnable(false).setLoadMoreEnable(false);
        xrv_data.setAdapter(adapter = new LocalChangeCityAdapter(R.layout.news_local_item_change_city));
        adapter.setOnItemClickListener(this);
        lv_loading.setListener(this);
        // Passing xrv_data with attachToRoot false lets the header resolve its layout params
        // against the list, while addHeaderView does the actual attaching.
        View header = LayoutInflater.from(this).inflate(R.layout.news_header_local_change_city, xrv_data, false);
        rtv_currentCity = header.findViewById(R.id.rtv_currentCity);
        rtv_currentCity.setOnClickListener(this);
        rtv_currentCity.setText(locationCity);
        xrv_data.addHeaderView(header);
        getOtherCity();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, NewsTab data, int position) {
        //切换城市
        currentTab = data;
        // Overwriting the cached tab under the shared key means the next reader of that key sees
        // the new city. RESULT_OK tells the caller a city was picked.
        NewsFragmentPresenter.saveCacheChooseSubordinate("cacheLocalCityKey", data);
        setResult(RESULT_OK);
        finish();
    }
}
