/*
 * Provides the local-number search screen on top of NewsSearchActivity. Each result override only
 * calls super. Its MvpNetResult annotation ties request codes 1, 2 and 3 to the hot search,
 * keyword search and keyword search result callbacks, each with a success and a failure variant.
 * onAnimationIng stops the progress, empties the shared adapter and calls showWitchRecyclerView
 * with 1.
 */
package com.pribevan.xsb_news.activity;

import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.presenter.NewsSearchPresenter;
import com.pribevan.xsb_news.response.NewsHotSearchResponse;
import com.pribevan.xsb_news.response.NewsListResponse;

/**
 * 说明：地方号搜索界面
 */
public class NewsLocalNumberSearchActivity extends NewsSearchActivity<NewsSearchPresenter> {
    /**
     * The override carries the annotation that routes a successful request with code 1 here, after
     * which the parent handles it.
     */
    @Override
    @MvpNetResult(netRequestCode = 1)
    protected void getHotSearchSuccess(NewsHotSearchResponse response) {
        super.getHotSearchSuccess(response);
    }
    @Override
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    protected void getHotSearchFail(String message, int netRequestCode) {
        super.getHotSearchFail(message, netRequestCode);
    }
    @Override
    @MvpNetResult(netRequestCode = 2)
    protected void getKeyWordSearchSuccess(NewsHotSearchResponse response) {
        super.getKeyWordSearchSuccess(response);
    }
    @Override
    @MvpNetResult(netRequestCode = 2, isSuccess = false)
    protected void getKeyWordSearchFail(String message, int netRequestCode) {
        super.getKeyWordSearchFail(message, netRequestCode);
    }


    @Override
    @MvpNetResult(netRequestCode = 3)
    protected void getKeyWordSearchResultSuccess(NewsListResponse response, LoadType loadType) {
        super.getKeyWordSearchResultSuccess(response, loadType);
    }
    @Override
    @MvpNetResult(netRequestCode = 3, isSuccess = false)
    protected void getKeyWordSearchResultFail(String message, int netRequestCode, LoadType loadType) {
        super.getKeyWordSearchResultFail(message, netRequestCode, loadType);
    }
    @Override
    public void onAnimationIng(int from, int start, int end) {
        //停止显示进度条
        disMissProgress();

        // setData(null) empties the shared adapter before it is reattached.
        xrv_hotSearch.setAdapter(adapter.setData(null));

        // The adapter is emptied before showWitchRecyclerView(1) runs, so the shown list starts
        // with no items.
        showWitchRecyclerView(1);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
