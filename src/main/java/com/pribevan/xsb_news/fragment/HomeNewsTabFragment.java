/*
 * A news-list tab page without ads that can hide its title bar and records page-stay statistics
 * named after its tab. initView builds the statistics builder from the tab's name, starts timing
 * and loads data. Hiding the fragment sends the duration, and showing it restarts timing. The
 * list-result overrides only add request-code-1 annotations and delegate to the superclass.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWBuilder;

public class HomeNewsTabFragment<P> extends NewsTabFragment implements View.OnClickListener {
    boolean isTitleViewGone;

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    protected void getNewsListFail(String error, int errorFrom, LoadType loadType) {
        super.getNewsListFail(error, errorFrom, loadType);
    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    protected void getNewsListSuccess(NewsListResponse response, LoadType loadType) {
        super.getNewsListSuccess(response, loadType);
    }


    @Override
    protected boolean hasAds() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, sends the time since the last onPageStart; when shown again, restarts the
        // clock and sends the start event.
        if (hidden) {
            Utils.sendDurationEvent(builder, start);
        } else {
            onPageStart();
        }
    }

    SWBuilder builder;
    long start;

    public void onPageStart() {
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }

    /**
     * Takes effect only if called before initView, the only place the flag is read.
     */
    public void setTitleViewGone(boolean titleViewGone) {
        isTitleViewGone = titleViewGone;
    }

    @Override
    public void initView(View contentView, NewsFragmentPresenter presenter) {
        super.initView(contentView, presenter);
        // getTab() must return a tab here, since its name builds the statistics builder.
        NewsTab tab = getTab();
        if (isTitleViewGone) {
            Utils.setVisibilityIfChanged(newsTitleView, View.GONE);
        }
        builder = Utils.buildStatBuilder(tab.name + "页面停留时长", "A0010", "PageStay", tab.name + "页面");
        onPageStart();
        loadData(LoadType.LOAD);
    }

    @Override
    public void onClick(View view) {

    }
}
