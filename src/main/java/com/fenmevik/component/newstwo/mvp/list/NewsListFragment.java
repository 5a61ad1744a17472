/*
 * Shows a news list in a RecyclerView with pull-to-refresh, load-more and a loading/error/empty
 * layout, and is reachable through an ARouter path. Dagger injects the presenter, adapter and
 * layout manager in setupFragmentComponent, which also fetches the Retrofit NewsListService from
 * the app component. ARouter fills id, type and name from the arguments in onViewCreated. Each
 * request first checks type: if it is empty, the daily list for id is requested; otherwise the
 * list for that type is requested through service. The presenter then reports back through
 * showLoading, hideLoading, showEmpty and showError.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

@Route(path = "/news/news_list_fragment")
public class NewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    NewsAdapter mAdapter;
    /**
     * This is set after Dagger injection and is passed to the presenter only for requests by type.
     */
    NewsListService service;
    @Autowired(name = "id")
    protected String id;
    @Autowired(name = "type")
    protected String type;
    @Autowired(name = "name")
    protected String name;

    @Override
    public void lazyLoadData() {
        // TextUtils.isEmpty treats null and "" alike. With only "id" in the arguments, type stays
        // null and requestDailyList(id) runs. The refresh and retry listeners repeat this same
        // choice, so keep all three in step.
        if (TextUtils.isEmpty(type)) {
            mPresenter.requestDailyList(id);
        } else {
            mPresenter.requestDailyListByType(service, type);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // This needs the fragment to be attached, because it reads the app component through
        // getActivity().
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this runs, id, type and name are null. Subclasses that overwrite these fields must
        // do so after calling super.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The items' changes don't resize the RecyclerView, and up to 20 off-screen item views
        // stay cached before they are recycled.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);//Cache长度
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(type)) {
                mPresenter.requestDailyList(id);
            } else {
                mPresenter.requestDailyListByType(service, type);
            }
        });

        // Load-more passes neither id nor type to the presenter.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());

        LoadingView.setLoadingImage(R.mipmap.loading_news_list);
        LoadingView.setOnRetryClickListener(v -> {
            if (TextUtils.isEmpty(type)) {
                mPresenter.requestDailyList(id);
            } else {
                mPresenter.requestDailyListByType(service, type);
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    /**
     * This ends both the refresh and the load-more animation, because the view can't tell which of
     * the two triggered the request.
     */
    @Override
    public void hideLoading() {
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    //还有更多的数据是否可加载
    @Override
    public void hideLoading(boolean canLoad) {
        // true clears an earlier no-more-data state, so paging works again after a refresh. false
        // ends the load-more.
        if (canLoad) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
        }
    }

    @Override
    public void showEmpty() {
        // Load-more is disabled first, so an empty list can't trigger paging.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        // HeaderScrollHelper uses this view to find out whether the list can still scroll.
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops and releases every JZVideoPlayer, so playback from list items doesn't outlive
        // the fragment.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // It returns true when the video player consumed the back press; false lets the host
        // handle it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
