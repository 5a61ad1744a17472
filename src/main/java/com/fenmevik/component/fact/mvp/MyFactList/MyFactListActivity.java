/*
 * Shows the user's own tips as a paged list. initData wires the views and listeners and asks for
 * page 1. requestData hands the current PAGE to the presenter, which calls back loadTipListData or
 * loadTipListError, and hideLoading once the request ends. PAGE and isLoadMore are the shared
 * state: refresh and retry reset them to 1 and true, load more advances PAGE, and a short page
 * turns isLoadMore off.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.di.DaggerMyFactListComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的爆料: the logged-in user's tips, 10 a page, pull to refresh and load more; a tap opens the tip.
 */
@Route(path = "/report/report_my_list_activity", name = "我的爆料")
public class MyFactListActivity extends BaseActivity<MyFactListPresenter> implements MyFactListContract.View {

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Injected list that the item click reads by adapter position, so each change here is followed
     * by notifyDataSetChanged to keep it in step with what is shown.
     */
    @Inject
    List<Tip> mData;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;

    /**
     * 1-based page index; a page shorter than 10 is the last one.
     */
    private int PAGE = 1;
    /**
     * Set false once a page comes back with fewer than 10 items; after that, load more stops
     * asking the server. Refresh and retry set it back to true.
     */
    private boolean isLoadMore = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_my_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("我的爆料");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.fact_my_list_recyclerView);
        refreshLayout = findViewById(R.id.fact_my_list_refreshLayout);
        loadingLayout = findViewById(R.id.fact_my_list_loading_view);
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry starts over from page 1 and passes false, so the full-screen loading view shows
        // again.
        loadingLayout.setOnRetryClickListener(v -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The adapter position indexes mData directly, so mData and the adapter must hold the same
        // items in the same order.
        mAdapter.setOnItemClickListener(position -> ARouter.getInstance()
                .build("/common_page/report_list_activity")
                .withInt("FactDetailActivityId", mData.get(position).getId())
                .navigation());
        // Refresh passes true so the pull indicator, not the loading layout, shows progress;
        // hideLoading ends it.
        refreshLayout.setOnRefreshListener(layout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (isLoadMore) {
                // PAGE is advanced before the request is sent.
                PAGE++;
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                // No request is made on this path, so hideLoading never runs; this call is what
                // ends the footer's loading state.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        requestData(false);
    }

    private void requestData(boolean isRefresh) {
        // The full-screen loading view is used only for a first page that is not a pull refresh;
        // later pages rely on the footer.
        if (PAGE == 1 && !isRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.userTips(PAGE);
    }

    @Override
    public void loadTipListData(List<Tip> list) {
        // On page 1 the old items are dropped first; an empty first page shows the empty view and
        // returns before isLoadMore is checked.
        if (PAGE == 1) {
            mData.clear();
            if (list == null || list.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // A null later page counts as empty, which is shorter than 10 and so ends paging.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A page of 7 items sets isLoadMore to false; a page of exactly 10 leaves it true, so one
        // more request may come back empty.
        if (list.size() < 10) {
            isLoadMore = false;
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        loadingLayout.showContent();
    }

    @Override
    public void loadTipListError() {
        loadingLayout.showError();
    }

    /**
     * The presenter calls this when a request ends either way, so both indicators are stopped no
     * matter which one started.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
