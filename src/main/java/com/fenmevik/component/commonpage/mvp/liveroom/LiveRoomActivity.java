/*
 * Shows a live room. Dependency and router injection supply the room id, page fragment list,
 * stream list and point service; initData asks the presenter for the room detail and creates the
 * child fragments, and the presenter answers through setView. setView builds the tabs, starts
 * playback of the first stream, adds a horizontal stream picker when the room has several streams,
 * and passes the detail to the image-live, comment list and comment-entry fragments. Players are
 * released on pause and destroy, and back is first offered to the player.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Reached through the router path below; id comes from the "id" extra or, through managerParams,
 * from deep-link parameters.
 */
@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    /**
     * Page fragments in tab order; setView appends to it and appends to mTitles in step, so each
     * title sits at its fragment's index.
     */
    @Inject
    List<Fragment> fragments;
    LiveRoomAdapter liveRoomAdapter;
    List<String> mTitles;

    CommentFragment commentListFragment;
    ImageLiveFragment imageLiveFragment;
    AskPolityFragment linkFragment;

    CommitCommentFragment commitCommentFragment;
    @Autowired(name = "id")
    String id;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    LiveRoomIntroFragment introFragment;

    @Inject
    StreamsPickerAdapter streamsPickerAdapter;
    /**
     * Filled from the detail in setView; picker click positions index into it.
     */
    @Inject
    List<LiveRoomDetailEntity.StreamsBean> streamsList;
    SteamsPickerView streamsPickerView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the presenter, fragment list, picker adapter and stream list, then the
        // router inject fills id and pointService.
        DaggerLiveRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Builds the screen from the loaded detail. It needs imageLiveFragment, commentListFragment
     * and commitCommentFragment from initData, and an id that Integer.parseInt accepts.
     */
    @Override
    public void setView(LiveRoomDetailEntity liveRoomEntity) {
        // A room with no streams leaves the screen untouched: no tabs, no video, no fragment data.
        if (liveRoomEntity.getStreams() == null || liveRoomEntity.getStreams().isEmpty()) {
            return;
        }

        mTitles = new LinkedList<>();
        // The intro tab exists only when the detail has intro text; with intro and no vote URL
        // there are three pages and page 0 is the intro.
        if (!TextUtils.isEmpty(liveRoomEntity.getIntro())) {
            // StartTime is "begin - end" with a missing side left empty, so a room with only an
            // end time gets " - " followed by the formatted end date; the intro gets four leading
            // spaces as first-line indent.
            introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", liveRoomEntity.getTitle())
                    .withString("StartTime", String.format("%s - %s",
                            TextUtils.isEmpty(liveRoomEntity.getTimelimit_begin()) ? "" : DateFormatUtils.formatDateDot(liveRoomEntity.getTimelimit_begin()),
                            TextUtils.isEmpty(liveRoomEntity.getTimelimit_end()) ? "" : DateFormatUtils.formatDateDot(liveRoomEntity.getTimelimit_end())
                    ))
                    .withString("author", liveRoomEntity.getReferer_author())
                    .withString("intro", "    " + liveRoomEntity.getIntro())
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }
        fragments.add(imageLiveFragment);
        mTitles.add("直播间");

        fragments.add(commentListFragment);
        mTitles.add("评论");

        //需要投票
        if (!TextUtils.isEmpty(liveRoomEntity.getVote_url())) {
            // A vote tab is added only when a vote URL is present, and it loads that URL.
            linkFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", liveRoomEntity.getVote_url())
                    .navigation();
            fragments.add(linkFragment);
            mTitles.add("投票");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // Keeping as many off-screen pages as there are fragments keeps every tab's fragment alive
        // when switching.
        vpContent.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // The header starts by tracking page 0; the cast needs each page fragment to implement
        // ScrollableContainer, otherwise it throws ClassCastException.
        scrollableLayout.setCurrentScrollableContainer(((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(0)));

        // Tracking runs only when the router found a point service, and records a read of this
        // room's id.
        if (pointService != null) {
            pointService.track(PointBehavior.ReadNews, liveRoomEntity.getId());
        }

        // Playback starts with the first URL of the first stream; each stream needs at least one
        // live URL, or get(0) throws.
        LiveRoomDetailEntity.StreamsBean firstStreamsBean = liveRoomEntity.getStreams().get(0);
        startVideo(firstStreamsBean.getLive_urls().get(0).getUrl(),
                firstStreamsBean.getImage(),
                firstStreamsBean.getName(),
                firstStreamsBean.getLive_urls().get(0).isLive()
        );

        streamsList.addAll(liveRoomEntity.getStreams());
        // The picker appears only with two or more streams, so a single stream keeps the stub
        // uninflated; ViewStub.inflate works once, since the stub then leaves its parent.
        if (liveRoomEntity.getStreams().size() > 1) {
            //有多个平台
            View view = viewStub.inflate();
            streamsPickerView = new SteamsPickerView(view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
            streamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);
            // A click marks the position as selected and restarts the player with that stream's
            // first URL.
            streamsPickerAdapter.setOnItemClickListener(position -> {
                streamsPickerAdapter.setmSelected(position);
                LiveRoomDetailEntity.StreamsBean bean = streamsList.get(position);
                startVideo(bean.getLive_urls().get(0).getUrl(),
                        bean.getImage(),
                        bean.getName(),
                        bean.getLive_urls().get(0).isLive()
                );
            });
            streamsPickerView.rvSteamsSelect.setLayoutManager(layoutManager);
        }

        imageLiveFragment.setData(liveRoomEntity);
        // Loads the comment list for this room; id must parse as an int.
        commentListFragment.setData(Integer.parseInt(id));
        // Commenting is enabled when no_comment is 0; the favourite state comes from the detail.
        commitCommentFragment.setData(id, liveRoomEntity.getNo_comment() == 0, liveRoomEntity.isFavourite());
        commitCommentFragment.setIcoBackVisible(View.VISIBLE);

        // Passes the page URL, title, intro and thumbnail to the comment bar.
        commitCommentFragment.setData(
                liveRoomEntity.getWap_url(),
                liveRoomEntity.getTitle(),
                liveRoomEntity.getIntro(),
                liveRoomEntity.getThumb());
        // After a successful comment post the list is reloaded so the new comment shows; failure
        // changes nothing.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.setData(Integer.parseInt(id));
            }

            @Override
            public void onFailed() {

            }
        });
        publicToolbarTitle.setText(liveRoomEntity.getTitle());
    }

    /**
     * Starts the detail request, then creates the child fragments setView relies on; the comment
     * bar goes into commit_comment_fragment_lay with replace, so only one sits there.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestLiveDetail(id);

        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").navigation();
        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").navigation();
        // On each tab change any playing video is paused and the header's scroll tracking moves to
        // the newly shown page.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                JZVideoPlayer.goOnPlayOnPause();
                scrollableLayout.setCurrentScrollableContainer(((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position)));
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        fragmentTransaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void managerParams(Map<String, String> map) {
        // Overrides the id with the deep link's "id" value, null when absent.
        id = map.get("id");
        Log.v("---wd","---deepLink---"+map);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it consumed back, the activity stays open; otherwise normal
        // back handling runs.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Sets the player source and loads the stream image into the player's thumbnail view.
     */
    private void setVideo(String url, String imageUrl, String title) {
        videoPlayer.setUp(url, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), imageUrl, videoPlayer.thumbImageView);
    }

    /**
     * Used for the first stream and for picker clicks; order is source and thumbnail, then the
     * live flag, then start.
     */
    private void startVideo(String url, String imageUrl, String title, boolean isLive) {

        setVideo(url, imageUrl, title);
        videoPlayer.setLive(isLive);
        videoPlayer.startVideo();
    }

    /**
     * Holder for the stub-inflated picker layout; ButterKnife binds its RecyclerView from the
     * inflated view.
     */
    public class SteamsPickerView {

        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any players still held when the activity is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
