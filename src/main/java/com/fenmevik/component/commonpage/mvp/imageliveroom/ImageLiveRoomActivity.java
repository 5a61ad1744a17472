/*
 * Hosts an image live room screen: it loads the room detail through LiveRoomPresenter and builds a
 * tabbed pager and a comment input bar from it. The id and title come from Intent extras through
 * the router, or from deep link parameters in managerParams. initData starts the detail request
 * and creates the live, comment-list and comment-input fragments. setView takes the detail, adds
 * those fragments and the optional intro and vote fragments to the injected page list, wires the
 * pager and tabs, and passes the detail on to each fragment.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/common_page_image_live_room_detail_activity")
public class ImageLiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    /**
     * Room id as a string. setView parses it as an int for the comment list, so there it must hold
     * a decimal integer.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String title;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.cover)
    AppCompatImageView cover;

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager viewPager;

    /**
     * imageLiveFragment and commentListFragment must exist before setView runs, because setView
     * adds them to the pager and calls them.
     */
    ImageLiveFragment imageLiveFragment;
    LiveRoomIntroFragment introFragment;
    AskPolityFragment linkFragment;
    CommentFragment commentListFragment;
    CommitCommentFragment commitCommentFragment;
    /**
     * Page list supplied by the Dagger component. setView appends to it, and its order defines the
     * tab order.
     */
    @Inject
    List<Fragment> fragments;


    LiveRoomAdapter liveRoomAdapter;
    List<String> mTitles;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live room component with this activity as its view and injects mPresenter and
        // fragments. The router then fills id and title from the Intent extras.
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_image_live_room;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestLiveDetail(id);

        // These two fragments are only created here; they join the pager in setView.
        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").navigation();
        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").navigation();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        // The comment input fragment goes into its own container outside the pager, so it shows
        // whichever tab is selected.
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }


    @Override
    protected void managerParams(Map<String, String> params) {
        // Deep link parameters override the Intent extras; title is URL-decoded, and a missing
        // title leaves it null.
        id = params.get("id");
        try {
            String rawTitle = params.get("title");
            title = rawTitle == null ? null : URLDecoder.decode(rawTitle, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.v("---wd", "---deepLink---" + params);
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public void setView(LiveRoomDetailEntity data) {
        // Every add to fragments is paired with an add to mTitles, so tab i labels page i.
        mTitles = new LinkedList<>();

        fragments.add(imageLiveFragment);

        mTitles.add("直播间");

        // The intro tab exists only for a non-empty intro. It gets the title, a "begin - end" date
        // range, the author and the intro indented by four spaces. A missing begin or end leaves
        // that side blank, so with both missing the range reads " - ".
        if (!TextUtils.isEmpty(data.getIntro())) {
            introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", data.getTitle())
                    .withString("StartTime", String.format("%s - %s", StringUtils.isEmpty(data.getTimelimit_begin()) ? "" : DateFormatUtils.formatDateDot(data.getTimelimit_begin()), StringUtils.isEmpty(data.getTimelimit_end()) ? "" : DateFormatUtils.formatDateDot(data.getTimelimit_end())))
                    .withString("author", data.getReferer_author())
                    .withString("intro", "    " + data.getIntro())
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }
        fragments.add(commentListFragment);
        mTitles.add("评论");
        // The vote tab exists only for a non-empty vote_url, which the fragment receives as its
        // url. The pager therefore holds two to four pages: live room, optional intro, comments
        // and optional vote.
        if (!TextUtils.isEmpty(data.getVote_url())) {

            linkFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").withString("url", data.getVote_url()).navigation();
            fragments.add(linkFragment);
            mTitles.add("投票");
        }


        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(liveRoomAdapter);
        // The offscreen limit equals the page count, so every page stays alive while swiping; with
        // four tabs the limit is 4.
        viewPager.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();

        tabLayout.setViewPager(viewPager);

        if (TextUtils.isEmpty(data.getExt_image_1())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(this, data.getExt_image_1(), cover);
        }

        imageLiveFragment.setData(data);
        // Integer.parseInt throws NumberFormatException if id is null or not a decimal integer.
        commentListFragment.setData(Integer.parseInt(id));
        // Comments are enabled only when no_comment is 0. The second setData passes the share
        // data: page URL, title, intro and thumbnail.
        commitCommentFragment.setData(id, data.getNo_comment() == 0, data.isFavourite());
        commitCommentFragment.setData(data.getWap_url(), data.getTitle(), data.getIntro(), data.getThumb());
        // After a comment is posted, the list reloads with the same room id so the new comment
        // appears.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.setData(Integer.parseInt(id));
            }

            @Override
            public void onFailed() {
            }
        });
        publicToolbarTitle.setText(data.getTitle());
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
    protected void onDestroy() {
        // Releases all JZVideoPlayer playback, such as a video started from the live list, before
        // the activity is torn down.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }
}
