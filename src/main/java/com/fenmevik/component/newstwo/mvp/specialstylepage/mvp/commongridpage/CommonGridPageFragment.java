/*
 * Shows a two-column grid of items loaded by SpecialPagePresenter, with pull-to-refresh, load-more
 * and a loading, empty and error overlay. Dagger supplies the presenter and adapter through
 * setupFragmentComponent, ARouter fills id, name and type in onViewCreated, and initData wires up
 * the grid, the listeners and the retry button. The first load, a refresh and a retry all call
 * requestDailyList(id, type), while load-more calls requestLoadMoreList. The presenter reports
 * back through the NewsListContract.View methods, which switch the overlay and end the refresh and
 * load-more animations.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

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
 * 常见宫格样式
 */
@Route(path = "/news/news_grid_page_fragment")
public class CommonGridPageFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Filled from the fragment's arguments by the ARouter injector, and passed with type to every
     * requestDailyList call.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;


    /**
     * Supplied by Dagger through CommonGridPageFragment_MembersInjector when
     * setupFragmentComponent runs.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Two spans per row; the item decoration below relies on this count to tell the left
        // column from the right.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // 设置item间距
        setRecycleviewSpace();

        // Pull-to-refresh reloads the first page without showing the loading overlay, and
        // load-more asks the presenter for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> mPresenter.requestLoadMoreList());

        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });
    }

    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The adapter position decides the column. Even positions sit on the left and get
                // 10dp outside and 5dp inside, and odd positions get the reverse, so both outer
                // edges show 10dp and the gap between the columns is 5dp+5dp=10dp. Position 3, for
                // example, gets left 5dp and right 10dp.
                int i = parent.getChildAdapterPosition(view);
                // Views being removed report -1 and keep the zero offsets set by the superclass
                // call.
                if (i < 0) return;
                if (i % 2 == 0) {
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
        // Ends both the refresh and the load-more animation, so the spinner stops whichever
        // request finished.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean canLoadMore) {
        // False marks the list as exhausted so load-more stops firing, and true re-enables it
        // after a refresh.
        if (canLoadMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Error and empty both disable load-more before they swap the overlay.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }
}
