/*
 * Shows a vertical feed of short videos, one snapped page per item, starting at the position and
 * list passed in by route. Route fields are filled first, then Dagger injects the presenter,
 * adapter, layout manager and data list. initData copies the passed items into that list and hands
 * id, type and page to the presenter. When scrolling stops, the settled item plays and its id goes
 * to the news-views service. Nearing the end of the list requests more data, guarded by isLoading
 * until loadSuccess.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.doushortvideo.di.DaggerDouShortVideoComponent;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_dou_short_video_detail_activity", name = "抖短视频详情页")
public class DouShortVideoDeatilActivity extends BaseActivity<DouShortVideoPresenter> implements DouShortVideoContract.View {

    @BindView(R2.id.commonpage_dou_shortvideo_recycleviewId)
    RecyclerView recyclerView;
    @BindView(R2.id.commonpage_dou_shortvideo_smartRefreshLayoutId)
    SmartRefreshLayout refreshLayout;

    @Autowired(name = "page")
    int page;
    @Autowired(name = "position")
    int startPlayPosition;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "dataSelected")
    ArrayList<DouShortVideoBean> list;
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Inject
    PagerSnapHelper snapHelper;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    ArrayList<DouShortVideoBean> mData;

    /**
     * True between a load-more request and loadSuccess, so settling near the end again and again
     * sends only one request.
     */
    boolean isLoading;
    /**
     * Adapter position of the item last settled on; initData sets it to the start position, and
     * each idle stop compares against it.
     */
    int currentPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Route fields must be filled here, before initData reads list, id, type, page and the
        // start position.
        ARouter.getInstance().inject(this);
        DaggerDouShortVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_doushortvideo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });
        // list must be non-null, since addAll throws NullPointerException on null.
        mData.addAll(list);
        currentPosition = startPlayPosition;
        mPresenter.setDta(id, type, page);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(startPlayPosition);
        addListener();
    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The snap helper gives the child that paging has centred, and its adapter
                        // position identifies the item now on screen.
                        View view = snapHelper.findSnapView(linearLayoutManager);
                        int position = recyclerView.getChildAdapterPosition(view);
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);

                        // Only a change of item stops all players and starts the new holder's
                        // video; settling back on the same item leaves playback alone.
                        if (currentPosition != position) {//重复播放问题
                            JZVideoPlayerStandard.releaseAllVideos();

                            if (holder != null && holder instanceof DouShortVideoHolder) {
                                DouShortVideoHolder douShortVideoHolder = (DouShortVideoHolder) holder;
                                douShortVideoHolder.videoView.startVideo();
                                // The next-title callback looks one item ahead and shows an empty
                                // title on the last loaded item; e.g. with 5 items at position 4,
                                // 5 > 5 is false, so the text is blank.
                                douShortVideoHolder.videoView.setOnNextTitleVisileListenner(() -> {
                                    douShortVideoHolder.videoView.nextTitleTextView.setText(mData.size() > (position + 1) ? mData.get(position + 1).getTitle() : "");
                                });
                            }
                        }
                        //请求更多数据
                        if (mData.size() - position <= 3 && !isLoading) {
                            // Reached when three or fewer items remain counting this one: with 10
                            // items, settling at position 7 gives 10 - 7 = 3 and requests more,
                            // while position 6 gives 4 and does not.
                            isLoading = true;
                            mPresenter.requestLoadMoreList();
                        }
                        currentPosition = position;
                        if (mData != null && mData.size() > 0) {
                            // Reports the settled item's id to the news-views service on every
                            // idle stop, including repeated stops on the same item.
                            linkNewsViews.linkViews(mData.get(currentPosition).getId());
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void loadSuccess() {
        isLoading = false;
    }

    /**
     * EventBus subscriber for this tag: it smooth-scrolls one item ahead, and the idle stop that
     * follows plays that item; it does nothing on the last loaded item.
     */
    @Subscriber(tag = "commonpagedou_short_video_next_play")
    private void startNextVideo(Object object) {
        if (mData.size() > currentPosition + 1) {
            recyclerView.smoothScrollToPosition(currentPosition + 1);
        }
    }


    @OnClick(R2.id.backId)

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backId) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation and re-enables further loading on the refresh layout.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onPause() {
        super.onPause();

        JZVideoPlayerStandard.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {

        JZVideoPlayerStandard.releaseAllVideos();
        super.onDestroy();
    }
}
