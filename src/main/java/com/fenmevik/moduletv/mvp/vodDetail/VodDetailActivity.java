/*
 * Shows a VOD detail screen with a video player above a refreshable list of related items. Setup
 * injects the adapter, list and share helper from the component, then fills the routed fields (id,
 * title, point service). initData wires the list and listeners and requests page 1. The presenter
 * answers with loadIndexData for list pages and with loadVodDetail for one item's detail, which
 * starts playback. Page and LoadMoreID hold the paging state that refresh and retry reset. mDetail
 * holds the last detail that had a video, and share() uses it.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.di.DaggerVodDetailComponent;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/tv/tv_detail_vod_fragment",name = "点播详情")
public class VodDetailActivity extends BaseActivity<VodDetailPresenter> implements
        VodDetailContract.View{
    public static String BundleName="GeneralVodListActivity";
    @BindView(2131493263)
    RecyclerView rv;
    @BindView(2131493244)
    Toolbar toolbar;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(2131493266)
    SmartRefreshLayout refresh;
    @BindView(2131493249)
    TextView mTitle;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(2131493247)
    RelativeLayout share;


    /**
     * Filled from the "id" extra and sent with every index request.
     */
    @Autowired(name="id")
    int id;
    @Autowired(name="title")
    String title;

    /**
     * May stay null; loadVodDetail checks it before tracking.
     */
    @Autowired(name="/mine/PointServiceSetting")
    PointService pointService;

    @Inject
    BaseRecyclerAdapter mAdaper;
    /**
     * Rows are built into this list, and the adapter is notified after each change; the click
     * handler and loadIndexData both index into it.
     */
    @Inject
    List<VodDetailBean> mData;
    @Inject
    ShareUtils mShareUtils;


    /**
     * Starts at 1. Refresh and retry reset it to 1, and load-more increments it before requesting.
     */
    private int Page=1;
    /**
     * Stays 0 until the first non-empty response after a reset, which stores its last block's id.
     * Later pages do not change it; only refresh and retry set it back to 0.
     */
    private int LoadMoreID;
    NewDetail mDetail;
    /**
     * True until the first loadIndexData, so that first response selects row 0 whatever Page is.
     */
    private boolean isFirstPlay=true;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData reads title and requestData reads id, so both the component injection and the
        // ARouter injection must have run before those.
        DaggerVodDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_vod_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar title is emptied so the routed title shows only in mTitle.
        toolbar.setTitle("");
        mTitle.setText(title);
        setSupportActionBar(toolbar);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdaper);
        setOnRefreshLoadMoreListener();
        requestData();
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout){
                // Runs after a 1000 ms delay. It resets paging to page 1, requests it, and clears
                // any no-more-data state left by an earlier short page.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page=1;
                        LoadMoreID=0;
                        requestData();
                        // The refresh indicator stops right after the request is sent, without
                        // waiting for the response.
                        refreshlayout.finishRefresh();
                        refreshlayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout){
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is incremented first, so loadIndexData sees Page > 1 and appends
                        // instead of clearing.
                        Page++;
                        requestData();
                        refreshlayout.finishLoadMore();
                    }
                }, 1000);
            }
        });


        // Retry resets paging like refresh does and shows the loading state until a response
        // arrives.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Page=1;
                LoadMoreID=0;
                loadingLayout.showLoading();
                requestData();
            }
        });
        mAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Walks every row. Tapping the row that is already playing returns without a new
                // request or redraw. Otherwise the tapped row is marked playing and the rest are
                // cleared. Example: rows 0..2 with row 0 playing, tap row 2, then row 0 becomes
                // false and row 2 becomes true.
                for (int i=0;i<mData.size();i++){
                    if (mData.get(i).isPlaying()  && i==position){
                        return;
                    }else if (i == position){
                        mData.get(i).setPlaying(true);
                    }else {
                        mData.get(i).setPlaying(false);
                    }
                }
                VodDetailBean bean = mData.get(position);
                // The detail for the tapped row is requested by its id and arrives in
                // loadVodDetail.
                getVodDetail(bean.getId());
                mAdaper.notifyDataSetChanged();
            }
        });
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void requestData() {
        // Sends the routed id and the current page; the reply comes back through loadIndexData or
        // showError.
        mPresenter.getIndexData(id,Page);
    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentManager getVodDetailFragmentManager() {
        return getSupportFragmentManager();
    }



    @Override
    public void loadVodDetail(NewDetail detail) {
        // Only details with has_video > 0 are stored and played, and only their first video is
        // used; other details leave mDetail and the player unchanged.
        if (detail.getHas_video()>0){
            mDetail=detail;
            NewDetail.VideosBean bean = detail.getVideos().get(0);

            // A path containing "http" is used as-is; otherwise the CDN prefix is prepended.
            // Example: prefix "cdn/" and path "v/1.mp4" give "cdn/v/1.mp4".
            String url = bean.getPath().contains("http") ? bean.getPath() : (detail.getVideo_cdn() + bean.getPath());
            startPlay(detail.getTitle(),url,false);
            if (pointService != null){
                // The item id is turned into a string for the watch-video point.
                pointService.track(PointBehavior.WatchVideo, detail.getId() + "");
            }
        }

    }

    private void startPlay(String title,String path,boolean isAutoPlay) {
        // Sets the player's source to path and starts playback at once.
        videoPlayer.setUp(path,0);
        videoPlayer.startVideo();
    }

    @Override
    public void loadIndexData(IndexTabData data) {
        // Page 1 replaces the list; later pages append to it.
        if (Page==1)mData.clear();
        LinkedList<IndexTabData.BlockBean> block = data.getBlock();
        if (block.size() > 0){
            // Only the first non-empty response after a reset reaches this branch. It stores the
            // last block's id and, if that block has fewer than 8 items (say 5), turns load-more
            // off.
            if (LoadMoreID==0){
                LoadMoreID = block.get(block.size() - 1).getId();
                if (block.get(block.size() - 1).getItems().size()<8){
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        }else {
            // An empty block list shows the toast and turns load-more off; on page 1 the list has
            // already been cleared.
            ToastUtils.showShort("没有更多数据");
            refresh.finishLoadMoreWithNoMoreData();
        }
        // Flattens the blocks: each item becomes one row with its cover, title, date formatted as
        // yyyy-MM-dd, and id, and none is marked playing.
        for (IndexTabData.BlockBean blockBean : block) {
            for (IndexTabData.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                VodDetailBean vodDetailBean = new VodDetailBean();
                vodDetailBean.setCover(itemsBean.getThumb());
                vodDetailBean.setTitle(itemsBean.getTitle());
                vodDetailBean.setDate(DateFormatUtils.TimeFormat(itemsBean.getCreate_at(),"yyyy-MM-dd"));
                vodDetailBean.setId(itemsBean.getId());
                vodDetailBean.setPlaying(false);
                mData.add(vodDetailBean);
            }
        }
        mAdaper.notifyDataSetChanged();
        loadingLayout.showContent();
        // After the first load or a first-page reload, the first row is marked playing and its
        // detail is fetched; other rows' flags are not cleared here.
        if ((isFirstPlay || Page==1) && mData.size()>0){
            mData.get(0).setPlaying(true);
            getVodDetail(mData.get(0).getId());
        }
        isFirstPlay=false;
    }


    @Override
    public void showError() {
        // Swaps the loading layout to its error view, where the retry listener resets paging.
        loadingLayout.showError();
    }

    private void getVodDetail(int id){
        mPresenter.vodDetail(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    private void share(){
        // Sharing before any detail with a video has loaded shows a toast and stops.
        if (null==mDetail){
            ToastUtils.showShort("加载失败");
            return;
        }
        NewDetail.VideosBean bean = mDetail.getVideos().get(0);
        // Builds the URL with the same rule as loadVodDetail.
        String url = bean.getPath().contains("http") ? bean.getPath() : (mDetail.getVideo_cdn() + bean.getPath());
        mShareUtils.doShare(PointBehavior.VodShare, mDetail.getId()+"", url, mDetail.getIntro(), null, mDetail.getThumb(), mDetail.getTitle());
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released whenever the activity pauses, so playback stops when the screen
        // goes to the background.
        CommonVideoView.releaseAllVideos();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
