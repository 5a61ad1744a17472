/*
 * Shows a two-column staggered grid of short video items that a SpecialPagePresenter loads by id
 * and type. Dagger supplies the presenter and adapter, Butterknife the views, and ARouter the
 * arguments and the dispatch service once the view exists. Loading starts lazily and runs again on
 * pull-to-refresh or retry, while load-more asks the presenter for its next page. The presenter
 * reports back through the NewsListContract.View callbacks, which switch the loading layout and
 * end refresh or load-more. A tap turns every loaded item into a DouShortVideoBean and passes the
 * whole list to the dispatch service to open the detail screen.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/short_video_list_fragment")
public class ShortVideoListFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "name")
    String name;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @Inject
    SpecialNewsAdapter mAdapter;
    /**
     * Filled by ARouter in onViewCreated; handerdataIntent skips the launch when it is null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_short_video_list;
    }


    @Override
    public void lazyLoadData() {
        // The loading state stays until a presenter callback below switches to content, error or
        // empty.
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so id, type and the dispatch service are set only from
        // here on; any request made before this point would use null values.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // GAP_HANDLING_NONE stops the manager from moving items between columns on its own, so the
        // scroll listener below triggers that re-layout by hand.
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // re-layout spans when scrolling stops near the top, so gaps in the staggered grid are closed
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per column, each filled with that column's first fully visible
                // position. For example, {0, 1} after scrolling back to the top matches the check
                // and re-assigns spans.
                int index[] = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(index);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (index[0] == 1 || index[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }

        });
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(mAdapter);


        // Refresh reloads the first page with the same id and type. Load-more takes no arguments,
        // so the presenter keeps the paging state itself, which is also what getPage() reads
        // later.
        refreshLayout.setOnRefreshListener(smartRefreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestLoadMoreList();
        });


        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry shows the loading state again before repeating the first-page request.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id, type);
        });

        mAdapter.setOnItemClickListener(i -> {
            handerdataIntent(i);
        });
    }


    /**
     * Copies all adapter items into the new list, not only the tapped one, so list positions match
     * adapter positions. For a tap at position 2 of 5 items, item 2 is marked as the start and
     * gets item 3's title as its next title; the last item gets no next title.
     */
    private void handerdataIntent(int position) {
        List<NewsListEntity.BlockBean.ItemsBean> data = mAdapter.getData();
        ArrayList<DouShortVideoBean> list = new ArrayList<>();

        for (NewsListEntity.BlockBean.ItemsBean itemsBean : data) {
            DouShortVideoBean douShortVideoBean = new DouShortVideoBean();
            douShortVideoBean.setId(itemsBean.getId());
            douShortVideoBean.setIntro(itemsBean.getIntro());
            douShortVideoBean.setThumb(itemsBean.getThumb());
            douShortVideoBean.setTitle(itemsBean.getTitle());
            douShortVideoBean.setVideo_cdn(itemsBean.getVideo_cdn());
            douShortVideoBean.setWap_url(itemsBean.getWap_url());
            douShortVideoBean.setRedirect_url(itemsBean.getRedirect_url());
            douShortVideoBean.setType(itemsBean.getType());

            ArrayList<DouShortVideoBean.VideosBean> vbb = new ArrayList<>();
            // getVideos() must be non-null, or this loop throws; each path is copied into a new
            // VideosBean.
            for (NewsListEntity.BlockBean.ItemsBean.VideosBean vb : itemsBean.getVideos()) {
                DouShortVideoBean.VideosBean videosBean = new DouShortVideoBean.VideosBean();
                videosBean.setPath(vb.getPath());
                vbb.add(videosBean);
            }
            douShortVideoBean.setVideos(vbb);

            list.add(douShortVideoBean);
        }

        // These bounds checks keep a position at or past the list size from throwing.
        if (list.size() > position) {
            list.get(position).setStartPosition(true);
            if (list.size() > position + 1) {
                list.get(position).setNextTitle(list.get(position + 1).getTitle());
            }
        }


        DispatchCommonPageService dispatchService = dispatchNewsDetailService;

        if (dispatchService != null) {
            // Passes the presenter's current page along with the tapped position, id and type.
            dispatchService.startShortVideoDetailActivity(list, mPresenter.getPage(), position,id,type);
        }

    }

    @Override
    public void hideLoading() {
        // Ends both refresh and load-more, since either kind of request may be the one that just
        // finished.
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean has_more) {
        // True clears an earlier no-more-data state so load-more works again; false puts the
        // footer into its no-more-data state.
        if (has_more) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Both error and empty mark no more data first, so load-more stays off until
        // hideLoading(true) resets it.
        hideLoading(false);
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading(false);
        loadingView.showEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
