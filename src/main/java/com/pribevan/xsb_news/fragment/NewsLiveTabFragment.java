/*
 * Shows a live-broadcast channel as a scrolling list with a floating sticky text that follows the
 * items under it. getInstance stores the channel id, name and two flags, and initView builds the
 * request and adapter, routes the list's refresh and load-more callbacks into loadData, and may
 * start the first load. loadData sets the paging fields from the adapter's last item and sends the
 * request through CreateTaskFactory, and @MvpNetResult marks getNewsListSuccess and
 * getNewsListFail as the success and failure handlers. The scroll and header-height listeners
 * share tv_Sticky and decide its alpha, its text and its vertical offset.
 */
package com.pribevan.xsb_news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsLiveTabFragmentAdapter;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.request.NewsLiveTabRequest;
import com.pribevan.xsb_news.response.NewsLiveTabFragmentResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsSinglePicViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 直播tab
 */
public class NewsLiveTabFragment extends NewsTabFragment {
    @BindView(R2.id.rcv_content)
    XRecyclerView rcv_content;
    @BindView(R2.id.tv_Sticky)
    TextView tv_Sticky;
    NewsLiveTabFragmentAdapter adapter;
    NewsLiveTabRequest request;
    String channelId, name;
    /**
     * Read in initView to show or hide newsTitleViewContent; the default keeps the title hidden.
     */
    boolean showTitle = false;
    /**
     * When true, initView starts a LOAD at once; when false, the first request has to come from
     * notifyFragmentFlash or from the list's own refresh.
     */
    boolean loadData = true;

    /**
     * The tab, channel id, name and the title and load flags go into the arguments bundle, so they
     * are restored from arguments if the fragment is recreated.
     */
    public static NewsLiveTabFragment getInstance(NewsTab newsTab, String channelId, boolean showTitle, boolean loadData) {
        Bundle bundle = new Bundle();

        bundle.putParcelable("NewsTab", newsTab);
        bundle.putString("channelId", channelId);
        bundle.putString("name", newsTab.name);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("loadData", loadData);
        NewsLiveTabFragment fragment = new NewsLiveTabFragment();
        // Setting the fields directly means they are ready before onCreate runs; newsTab.name is
        // read here, so a null newsTab throws.
        fragment.setId(channelId, newsTab.name, showTitle, loadData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The fields are re-read from the arguments only when the fragment is recreated, because
        // on first creation getInstance has already filled them through setId.
        if (savedInstanceState != null && args != null && args.containsKey("channelId")) {
            setId(args.getString("channelId"), args.getString("name"), args.getBoolean("showTitle", false), args.getBoolean("loadData", true));
        }
    }

    @Override
    @MvpNetResult(isSuccess = false)
    protected void getNewsListFail(String msg, int error, LoadType loadType) {
        disMissProgress();
        rcv_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        if (Utils.isEmpty(adapter.getData())) {
            Utils.showLoadingState(lv_loading, error);
        } else {
            ToastUtils.showTopTextToast(getContext(), msg);//如无数据提示加载错误，有数据提示toast
        }
        // With nothing in the list the sticky text would float over an empty page, so it is
        // hidden.
        if (adapter.getItemCount() == 0) {
            tv_Sticky.setAlpha(0f);
        }

        // The parent's refresh layout is closed on failure as well as on success, so its spinner
        // never stays open.
        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(0);
        }
    }

    @MvpNetResult
    protected void getNewsListSuccess(NewsLiveTabFragmentResponse response, LoadType loadType) {
        // The channel returned by the server replaces currentTab on every page, including MORE.
        currentTab = response.channel;
        // Only a first load or a refresh rebuilds the sticky text, from the first item's live
        // status, and it starts hidden; the scroll listener later decides when to show it.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            if (!Utils.isEmpty(response.article_list)) {
                tv_Sticky.setText((CharSequence) NewsSinglePicViewHolder.createLiveStatusPair(response.article_list.get(0).live_status, getContext()).first);
                tv_Sticky.setAlpha(0f);
            }
        }

        rcv_content.notifyComplete(loadType, response.article_list, Utils.isLargeCollection(response.article_list));
        disMissProgress();
        if (adapter.getItemCount() == 0) {
            tv_Sticky.setAlpha(0f);
        }

        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(0);
        }
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return rcv_content;
    }

    @Override
    public void loadData(LoadType loadType) {
        // The navigation title is set up for LOAD and MORE but not for FLASH.
        if (newsFragment != null && loadType != LoadType.FLASH) {
            newsFragment.initNavTitle(this);
        }
        if (loadType == LoadType.LOAD) {
            showProgressDialog("正在加载");
        }
        // MORE pages continue from the last item's sort_number. This needs at least one item in
        // the adapter, because index size() - 1 is read.
        if (loadType == LoadType.MORE) {
            request.start = adapter.getData().get(adapter.getData().size() - 1).sort_number;
            request.list_count = Utils.countValidNews(adapter.getData());
        } else {
            // LOAD and FLASH clear the cursor and the count so the server returns the first page
            // again.
            request.list_count = 0;
            request.start = null;
        }

        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getLiveChannelList(request), 0);
    }

    @Override
    public void notifyFragmentFlash() {
        // The list jumps to the top first, and the runnable waits 200 ms after that request before
        // it refreshes.
        rcv_content.getLayoutManager().scrollToPosition(0);
        rcv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                rcv_content.removeCallbacks(this);
                // If the list can animate a pull-to-refresh it does that. Otherwise the listener's
                // onFlash is called, which is loadData(FLASH) once initView has run. With no
                // listener, only the parent's refresh layout is closed.
                if (rcv_content.isFlashEnable()) {
                    rcv_content.startFlashing(true);
                    return;
                }
                if (rcv_content.getxRecyclerViewListener() != null) {
                    rcv_content.getxRecyclerViewListener().onFlash();
                } else if (newsFragment != null) {
                    newsFragment.closeSmartRefreshLayout(0);
                }
            }
        }, 200);
    }

    /**
     * Returns this so calls can be chained. request.channel_id is copied from channelId only in
     * initView, so a later call does not change which channel is loaded.
     */
    public NewsLiveTabFragment setId(String channelId, String name, boolean showTitle, boolean loadData) {
        this.channelId = channelId;
        this.name = name;
        this.showTitle = showTitle;
        this.loadData = loadData;
        return this;
    }

    /**
     * Takes effect only at the next initView, which is where the title's visibility is set.
     */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void initView(View view, NewsFragmentPresenter presenter) {
        super.initView(view, presenter);
        Utils.setVisibilityIfChanged(newsTitleViewContent, showTitle ? View.VISIBLE : View.GONE);

        // loadData uses request and adapter, so it must not run before they are created here.
        request = new NewsLiveTabRequest();
        request.channel_id = channelId;
        adapter = new NewsLiveTabFragmentAdapter();
        rcv_content.setAdapter(adapter);
        rcv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                loadData(LoadType.MORE);
            }

            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }
        });
        if (loadData) {
            loadData(LoadType.LOAD);
        }
        rcv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutmanager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutmanager2.findFirstVisibleItemPosition();
                int firstCompletely = layoutmanager2.findFirstCompletelyVisibleItemPosition();
                // The sticky text is hidden only when the first visible position is 1 and the
                // first completely visible position is 0; in every other position it is shown.
                boolean isTop = first == 1 && firstCompletely == 0;
                tv_Sticky.setAlpha(isTop ? 0f : 1f);

                // A purely horizontal scroll stops after the alpha update, so the text and the
                // offset change only on vertical movement.
                if (dy == 0) {
                    return;
                }
                // The child at the top-left corner supplies the sticky text through its content
                // description, and the text is replaced only when it differs.
                View firstView = rcv_content.findChildViewUnder(0, 0);
                if (firstView != null && firstView.getContentDescription() != null && !TextUtils.equals(tv_Sticky.getText(), firstView.getContentDescription())) {
                    tv_Sticky.setText(firstView.getContentDescription());
                }

                // The child just below the sticky text's bottom edge is checked. When its
                // FIRST_STICKY_VIEW tag is 2 and its top is below 0, the sticky text is shifted by
                // top minus its height. For example, top 30 and height 40 give -10, so the text
                // moves up and its bottom meets the incoming item. Every other case puts it back
                // at 0.
                View view = recyclerView.findChildViewUnder(0, tv_Sticky.getHeight() + 1);
                if (view != null && view.getTag(R.id.FIRST_STICKY_VIEW) != null) {
                    int pos = (int) view.getTag(R.id.FIRST_STICKY_VIEW);
                    int top = view.getTop();
                    if (pos == 2) {
                        if (top > 0) {
                            int offset = top - tv_Sticky.getMeasuredHeight();
                            tv_Sticky.setTranslationY((float) (offset));
                        } else {
                            tv_Sticky.setTranslationY(0);
                        }
                    } else if (pos == 3) {
                        tv_Sticky.setTranslationY(0);
                    } else {
                        tv_Sticky.setTranslationY(0);
                    }
                } else {
                    tv_Sticky.setTranslationY(0);
                }
            }
        });
        rcv_content.setOnHeaderHeightChangeListener(new XRecyclerView.OnHeaderHeightChangeListener() {
            @Override
            public void heightChange(float offset) {
                LinearLayoutManager layoutmanager2 = (LinearLayoutManager) rcv_content.getLayoutManager();
                int first = layoutmanager2.findFirstVisibleItemPosition();
                int firstCompletely = layoutmanager2.findFirstCompletelyVisibleItemPosition();
                // This check is looser than the scroll one: a first visible position of 0 or 1
                // both count. Away from the top, a positive offset still hides the text, and zero
                // or a negative offset shows it.
                boolean isTop = (first == 1 || first == 0) && firstCompletely == 0;
                LogUtils.log("------setOnHeaderHeightChangeListener----->" + first + "---->" + firstCompletely);
                if (isTop) {
                    tv_Sticky.setAlpha(0);
                } else if (offset > 0) {
                    tv_Sticky.setAlpha(0f);
                } else {
                    tv_Sticky.setAlpha(1f);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                // The qualified super call runs NewsTabFragment's onItemClick for the clicked
                // item.
                NewsLiveTabFragment.super.onItemClick(view, o, position);
            }
        });
    }
}
