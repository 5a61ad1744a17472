/*
 * Shows a paged list from SpecialPagePresenter in a two-column grid for the id and type passed as
 * route arguments. Dagger injects the presenter and adapter in setupFragmentComponent, and ARouter
 * fills id, name and type in onViewCreated. The first load, pull-to-refresh and the retry button
 * call requestDailyList(id, type), and reaching the end of the list calls requestLoadMoreList. The
 * presenter replies through hideLoading, showError and showEmpty, which switch the LoadingLayout
 * state and end the refresh indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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

@Route(path = "/news/news_subject_list_fragment", name = "聚合专题")
public class SubejctFragment  extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {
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
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_subjecttwo;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies id, name and type from the arguments; until this runs, id and type are null, so
        // any earlier request would send nulls.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Two spans, so items sit two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestLoadMoreList();
        });
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry from the error view shows the loading view again before re-requesting the first
        // page, as lazyLoadData does.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void hideLoading() {
        // Shows the content and stops both the refresh and load-more indicators, whichever one
        // started the request.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean isFinish) {
        // True calls resetNoMoreData so load-more works again; false marks the list as having no
        // more data, which stops further load-more requests until a later hideLoading(true).
        if(isFinish){
            refreshLayout.resetNoMoreData();
        }
        else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // hideLoading(false) marks the list as fully loaded, so after an error load-more stays off
        // until hideLoading(true) is called.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
