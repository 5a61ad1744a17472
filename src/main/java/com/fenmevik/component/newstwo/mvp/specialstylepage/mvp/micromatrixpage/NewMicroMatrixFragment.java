/*
 * Lazily loaded news list for one id and type, driven by a SpecialPagePresenter.
 * setupFragmentComponent has Dagger supply the presenter, adapter and layout manager.
 * onViewCreated copies id, name and type from the arguments. initData wires the list,
 * pull-to-refresh, load-more and retry. lazyLoadData requests the first page. The presenter
 * answers through the NewsListContract.View methods, which switch the LoadingLayout between
 * loading, content, error and empty and stop the refresh indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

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

@Route(path = "/news/news_micromatrix_fragment")
public class NewMicroMatrixFragment extends BaseLazyLoadFragment<SpecialPagePresenter>
        implements NewsListContract.View {

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    SpecialNewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    public void lazyLoadData() {
        // Requests the first page for this id and type; the refresh and retry listeners below make
        // the same call.
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_micromatrix;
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

        // Fills id, name and type from the arguments; every request in this class reads id and
        // type, which stay null until this runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fixed size lets RecyclerView skip measuring itself again when items change, and the
        // cache keeps up to 20 offscreen item views ready without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // Pull-to-refresh reloads from the first page while load-more asks the presenter for the
        // next one; each lambda parameter shadows the refreshLayout field.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(view1 -> mPresenter.requestDailyList(id, type));

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showError() {
        loadingView.showError();
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animations, whichever request just finished.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // Resetting turns load-more back on after an earlier no-more-data state; otherwise the
        // footer marks the list as ended.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        // Stops the refresh indicators first, then replaces the content view that hideLoading
        // showed with the empty view.
        hideLoading();
        loadingView.showEmpty();
    }


}
