/*
 * Two-column grid list for a special-topic page, driven by SpecialPagePresenter through the
 * NewsListContract.View callbacks. The first load runs in lazyLoadData, pull-to-refresh and retry
 * repeat the same request with id and type, and load-more calls requestLoadMoreList with no
 * arguments. The presenter reports back through hideLoading, hideLoading(boolean), showError and
 * showEmpty, which switch the LoadingLayout between loading, content, error and empty states and
 * settle the refresh layout's indicators and no-more-data footer.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.graphics.Rect;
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
import com.fenmevik.component.commonsdk.utils.ViewUtil;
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
 * 订报专题二级页面列表
 */
@Route(path = "/news/news_readpaper2_fragment")
public class ReadPaper2Fragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {


    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;


    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    /**
     * Set by Dagger in setupFragmentComponent and attached to the RecyclerView in initData, so
     * injection has to happen before initData.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_readpaper2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerSpecialPageComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The span count of 2 is what the parity rule in setRecycleviewSpace assumes; changing it
        // means changing the offsets too.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        setRecycleviewSpace();

        // Reissues the same request as the initial load, with the same id and type.
        refreshLayout.setOnRefreshListener(refreshLayout ->
            mPresenter.requestDailyList(id, type));
        // Load-more passes no id or type to the presenter.
        refreshLayout.setOnLoadMoreListener(
            refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(
            v -> {
                // Shows the loading state before re-requesting so the error view is replaced while
                // the request runs.
                loadingView.showLoading();
                mPresenter.requestDailyList(id, type);
            });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills id, name and type from the arguments once the view exists; any code that reads
        // them before this point sees null.
        ARouter.getInstance().inject(this);
    }

    // 两列网格：外侧留 10dp，中间两侧各留 5dp
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative position (NO_POSITION) means the view has no known adapter position,
                // for example while it is being removed; such views keep zero offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }

                // Even positions sit in the left column: position 0 gets 10dp left and 5dp right,
                // position 1 gets 5dp left and 10dp right, so the gap between columns is 5 + 5 =
                // 10dp, matching the outer margins. This holds only while every item spans exactly
                // one column.
                if (position % 2 == 0) {
                    outRect.left = ViewUtil.dip2px(recyclerView.getContext(), 10);
                    outRect.right = ViewUtil.dip2px(recyclerView.getContext(), 5);
                } else {
                    outRect.left = ViewUtil.dip2px(recyclerView.getContext(), 5);
                    outRect.right = ViewUtil.dip2px(recyclerView.getContext(), 10);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and load-more indicators, since either gesture may have started
        // the request.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void lazyLoadData() {
        // The first load shows the full-screen loading view; later refreshes use the refresh
        // layout's own indicator instead.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    public void hideLoading(boolean hasMoreData) {
        // Only toggles the footer's no-more-data state; it does not show content or stop any
        // indicator.
        if (hasMoreData) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Marks the list as having no more data before the error view is shown.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        // An empty list has nothing further to load, so load-more is closed before the empty view
        // appears.
        hideLoading(false);
        loadingView.showEmpty();
    }


}
