/*
 * Shows one news channel as a two-column staggered grid of vertical-video items, loaded a page at
 * a time. initView reads the spacing dimensions, runs the parent setup and, if the "loadData"
 * argument is true, starts the first load. getNewsList fills the shared request and sends it, and
 * the callbacks return each result to getNewsListSuccess or getNewsListFail with the same
 * LoadType. The layout manager, item decoration and adapter are each created once and then reused,
 * and they depend on the spacing fields that initView fills.
 */
package com.pribevan.xsb_news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.ItemDecoration.StaggeredGridLayoutItemDecoration;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsDoubleColumnsAdapter;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.request.NewsDetailVerticalVideoViewPagerRequest;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

public class NewsDoubleColumnsFragment extends NewsTabFragment {

    /**
     * Holds the loaded items; it stays null until initAdapter runs with the list view present, so
     * the adapter queries below treat null as empty.
     */
    NewsDoubleColumnsAdapter newsDoubleColumnsAdapter;
    StaggeredGridLayoutItemDecoration staggeredGridLayoutItemDecoration;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    int news_double_columns_bottom_space;
    int new_news_item_space;
    /**
     * Gap in pixels between the two columns; 7 is used only until initView replaces it with the
     * dimension resource.
     */
    int gridSpace = 7;
    /**
     * One request object is reused for every page, with channel_id and id overwritten on each call
     * to getNewsList.
     */
    NewsDetailVerticalVideoViewPagerRequest request;
    /**
     * Read only in initView, so it has to be set before the view is created to take effect.
     */
    boolean isTitleViewGone;


    /**
     * Both argument keys are read back by this class: "loadData" in initView, and "NewsTab"
     * presumably by the parent tab fragment.
     */
    public static NewsDoubleColumnsFragment getInstance(NewsTab newsTab, boolean loadData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewsTab", newsTab);
        bundle.putBoolean("loadData", loadData);
        NewsDoubleColumnsFragment newsFragment = new NewsDoubleColumnsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    protected boolean hasAds() {
        return false;
    }

    @Override
    public boolean adapterDataEmpty() {
        // A missing adapter counts as empty, so this is safe to call before initAdapter.
        return newsDoubleColumnsAdapter == null || Utils.isEmpty(newsDoubleColumnsAdapter.getData());
    }

    @Override
    public String getAdapterLastSort_number() {
        // Yields the last item's sort_number, or null when there is no adapter or no items.
        if (newsDoubleColumnsAdapter == null) {
            return null;
        }
        int count = Utils.size(newsDoubleColumnsAdapter.getData());
        if (count == 0) {
            return null;
        } else {
            return newsDoubleColumnsAdapter.getData().get(count - 1).sort_number;
        }
    }

    @Override
    public int getAdapterListCount() {
        return newsDoubleColumnsAdapter == null ? 0 : Utils.size(newsDoubleColumnsAdapter.getData());
    }

    @Override
    public void getNewsList(NewsListRequest newsListRequest, LoadType type) {
        newsListRequest.size = 20;
        request.channel_id = newsListRequest.channel_id;
        // For MORE the last loaded item's id is the paging cursor, and with no items yet it keeps
        // the previous id; every other load type clears it to fetch from the start.
        if (type == LoadType.MORE) {
            int size = Utils.size(newsDoubleColumnsAdapter.getData());
            if (size > 0) {
                request.id = newsDoubleColumnsAdapter.getData().get(size - 1).id;
            }
        } else {
            request.id = null;
        }
        // Each callback passes the original load type on, so the parent can tell a refresh from an
        // append.
        CreateTaskFactory.createTask(NewsApplication.getApi().getVerticalVideoList(request), new NetCallBack() {
            @MvpNetResult
            public void success(NewsListResponse response) {
                getNewsListSuccess(response, type);
            }

            @MvpNetResult(isSuccess = false)
            public void error(String message, int code) {
                getNewsListFail(message, code, type);
            }
        });
    }

    /**
     * 初始化适配器
     */
    @Override
    public void initAdapter() {
        if (xrv_news_tab != null) {
            // Fits two columns between the side spacing on both edges and one column gap, using
            // integer division; for example a 1080 px screen with 30 px sides and a 21 px gap
            // gives (1080 - 60 - 21) / 2 = 499 px.
            int itemWidth = (DensityUtil.getScreenWidth(getContext()) - new_news_item_space * 2 - gridSpace) / 2;
            if (newsDoubleColumnsAdapter == null) {
                // Created only once, so calling this again only re-registers the click listener.
                xrv_news_tab.setXRecyclerViewListener(this).setAdapter(newsDoubleColumnsAdapter = new NewsDoubleColumnsAdapter(itemWidth));
            }
            newsDoubleColumnsAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void notifyComplete(LoadType loadType, NewsListResponse response) {
        if (xrv_news_tab != null) {
            // Hands the new articles and the has_more flag to the list view, which presumably uses
            // them to merge the page and decide whether more can load.
            xrv_news_tab.notifyComplete(loadType, response.article_list, response.has_more);
        }
    }

    @Override
    public void setRecyclerViewLayoutManager() {
        if (xrv_news_tab != null) {
            // The null checks keep repeated calls from adding a second decoration, because
            // RecyclerView stacks decorations.
            if (staggeredGridLayoutManager == null) {
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                // GAP_HANDLING_NONE stops the manager from moving items between spans to close
                // gaps, so items stay in the column where they were first placed.
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                xrv_news_tab.setLayoutManager(staggeredGridLayoutManager);
            }
            if (staggeredGridLayoutItemDecoration == null) {
                xrv_news_tab.addItemDecoration(staggeredGridLayoutItemDecoration = new StaggeredGridLayoutItemDecoration(new_news_item_space, gridSpace, news_double_columns_bottom_space));
            }
        }
    }

    /**
     * 是否隐藏标题
     */
    public void setTitleViewGone(boolean titleViewGone) {
        isTitleViewGone = titleViewGone;
    }

    @Override
    public void initView(View view, NewsFragmentPresenter explorePresenter) {
        request = new NewsDetailVerticalVideoViewPagerRequest();
        if (isTitleViewGone) {
            Utils.setVisibilityIfChanged(newsTitleView, View.GONE);
        }
        // The dimensions are read before super.initView, so anything that uses these fields during
        // the parent setup gets pixel values rather than the defaults.
        gridSpace = getResources().getDimensionPixelSize(R.dimen.news_double_columns_space);
        news_double_columns_bottom_space = getResources().getDimensionPixelSize(R.dimen.news_double_columns_bottom_space);
        new_news_item_space = getResources().getDimensionPixelSize(R.dimen.new_news_item_space);
        super.initView(view, explorePresenter);
        Bundle bundle = getArguments();
        // Without arguments, or with loadData false, nothing is fetched here and loading has to be
        // started elsewhere.
        if (bundle != null && bundle.getBoolean("loadData")) {
            loadData(LoadType.LOAD);
        }
    }

}
