/*
 * Shows a paged list from SpecialPagePresenter in a single-column list for the id and type passed
 * as route arguments. Dagger injects the presenter and adapter, and ARouter fills id, name and
 * type in onViewCreated. The first load, pull-to-refresh and retry call requestDailyList(id,
 * type), and reaching the end calls requestLoadMoreList. Unlike SubejctFragment, showEmpty and
 * showError call hideLoading(), which restores the content view and finishes both indicators
 * without marking the list as fully loaded.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 乡镇首页fragment
 */
@Route(path = "/news/news_town_index_fragment", name = "乡镇页面")
public class TownIndexFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @Inject
    SpecialNewsAdapter mAdapter;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Override
    public void lazyLoadData() {
        // The loading view stays until the presenter calls hideLoading, showEmpty or showError.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_index_town;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {
        // An empty result shows the empty view, and load-more stays enabled.
        hideLoading();
        // The empty state replaces the content view that hideLoading() just showed, so only the
        // empty view remains.
        loadingView.showEmpty();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id and type stay null until this runs, so any requestDailyList call before it sends
        // nulls.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One item per row, scrolling vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestLoadMoreList();
        });
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry shows the loading view again before re-requesting the first page, as lazyLoadData
        // does.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and load-more indicators, whichever one started the request.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean isFinish) {
        // True re-enables load-more with resetNoMoreData; false marks that no more data exists and
        // stops further load-more requests.
        if(isFinish){
            refreshLayout.resetNoMoreData();
        }
        else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // hideLoading() is used rather than hideLoading(false), so load-more stays enabled after
        // an error, just as after an empty result.
        hideLoading();
        loadingView.showError();
    }
}
