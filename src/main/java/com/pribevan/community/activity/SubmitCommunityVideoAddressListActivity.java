/*
 * Lists nearby places so the user can attach one to a post. initView shows a loading state and
 * starts location. A successful location fix triggers an asynchronous nearby search around that
 * point, and the results fill a list adapter. hasChooseAddress is shared by the adapter and the
 * click handler: it starts as the title passed in by the caller, marks the matching row as
 * checked, and is updated on tap. The tapped PoiItem is then returned as the activity result and
 * the screen closes. A failed fix or search shows an error with a reload button that restarts
 * location.
 */
package com.pribevan.community.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.community.response.SubmitCommunityAddressResponse;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时选择位置
 */
public class SubmitCommunityVideoAddressListActivity extends BaseActivity {
    /**
     * Extra key under which the chosen PoiItem is put into the result intent.
     */
    public static final String SubmitCommunityAddressBeanKey="SubmitCommunityAddressBeanKey";
    @BindView(R2.id.xlv_address)
    XRecyclerView xlv_address;
    @BindView(R2.id.lv_location)
    LoadingView lv_location;
    /**
     * Title of the chosen place; rows are matched by title alone, so two places with the same
     * title would both show as checked.
     */
    String hasChooseAddress;
    int distances=1000;
    /**
     * Only one page is ever requested, so the list holds at most the 30 places nearest the fix.
     */
    final int pageSize=30;
    @Override
    public void initView(IBasePresenter presenter) {
        // Pull-to-refresh and load-more are turned off because the list comes from a single
        // search.
        xlv_address.setFlashEnable(false);
        xlv_address.setLoadMoreEnable(false);
        xlv_address.setLayoutManager(new LinearLayoutManager(this));
        // Preselected title from the caller; if it is missing, no row matches and nothing starts
        // checked.
        hasChooseAddress= JumpUtils.getString("hasChooseAddressKey",getIntent());
        //显示加载弹窗
        lv_location.startLoading("正在定位");
        // After a failure, reload starts the whole sequence again from the location request.
        lv_location.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View reloadView) {
                startLocation();
                return true;
            }
        });
        startLocation();
    }

    /**
     * Returns true so that this activity handles location results through onLocationCallBack.
     */
    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    public void onLocationCallBack(AMapLocation amapLocation, int errCode) {
        // Error code 0 with a non-null location counts as a fix; any other combination goes to the
        // error view.
        if (amapLocation!=null&&errCode== 0){
            LogUtils.m("-------------定位结果------->"+amapLocation.getAddress());
            // The city code from the fix limits the search to that city, and 1000 is the search
            // radius in meters around the fix.
            poiSearch(amapLocation.getLatitude(),amapLocation.getLongitude(),amapLocation.getCityCode(),1000);
        }else {
            //提示加载错误信息
            showLocationError();
        }
    }
    /**
     * The loading view is made visible again because it may have been hidden earlier, and it then
     * doubles as the error and reload view.
     */
    public void showLocationError(){
        Utils.setVisibilityIfChanged(lv_location, View.VISIBLE);
        lv_location.setReloadText("重新加载").stopLoadingError(R.mipmap.defaultpage_load,"定位失败，请重试\n或检查定位权限是否已开放",false);
    }
    /**
     * poi搜索
     */
    public void poiSearch(double latitude, double longitude, String cityCode,int searchPop ) {
        // 第一个参数表示搜索的关键字,第二个参数表示POI搜索类别,第三个参数表示POI搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        // Distance sorting puts the nearest places first.
        query.setDistanceSort(true);//是否按照距离排序
        query.setCityLimit(true);//设置是否只返回指定城市数据
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // A null result or any non-success code is treated the same as a failed location
                // fix.
                if (poiResult != null &&  resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    // An empty result still builds an adapter, so the user sees an empty list
                    // rather than the error.
                    initLRecyclerData(pois);
                    lv_location.stopLoading();
                }else {
                    showLocationError();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // The bound is a circle centered on the fix whose radius is searchPop meters, for example
        // 1000 from onLocationCallBack.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, searchPop));//设置周边搜索的中心点以及区域
        // Returns at once; results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();//异步搜索
    }
    public void initLRecyclerData(List<PoiItem> lists){
        // A new adapter replaces the old one on every successful search.
        BaseRecyclerAdapter<PoiItem,BaseRecycleViewHolder> adapter=new BaseRecyclerAdapter<PoiItem,BaseRecycleViewHolder>(lists,R.layout.news_item_submit_community_address) {
            @Override
            protected void setViewData(BaseRecycleViewHolder holder, PoiItem item, int position) {
                holder.setText(R.id.rtv_address,item.getTitle());
                holder.setText(R.id.rtv_addressMsg,item.getSnippet());
                // TextUtils.equals treats two nulls as equal and a null against a title as
                // unequal.
                boolean isCheck= TextUtils.equals(item.getTitle(),hasChooseAddress);
                ((ImageView) holder.getView(R.id.civ_choose)).setImageResource(isCheck?R.drawable.choice_view_ic_checked: R.drawable.choice_view_ic_unchecked);
            }
        };
        xlv_address.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<PoiItem>() {
            @Override
            public void onItemClick(View view, PoiItem poiItem, int position) {
                // The new title is stored before notifyDataSetChanged so rows redraw with the new
                // check mark just before the activity finishes.
                hasChooseAddress=poiItem.getTitle();
                adapter.notifyDataSetChanged();
                Intent intent=new Intent();
                intent.putExtra(SubmitCommunityAddressBeanKey,poiItem);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Only ends the loading state; the response is not read.
     */
    public void getLocationListSuccess(SubmitCommunityAddressResponse data) {
        lv_location.stopLoading();
    }

    public void getLocationListFail(String msg, int errorType) {
        showLocationError();
    }
}
