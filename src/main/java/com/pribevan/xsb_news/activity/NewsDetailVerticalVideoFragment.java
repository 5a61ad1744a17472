/*
 * Shows one news video as a page inside a vertical-video pager fragment and plays it in one of two
 * ways, chosen by isVrVideo: an embedded player view for regular items, or a nested PlayerFragment
 * for VR streams. initView reads the item from the arguments, prepares the regular player without
 * starting it and adds a read countdown. setUserVisibleHint then drives playback, stay-time
 * analytics, the read-time upload and the detail request, whose success callback fills in the
 * title, the share data and the like and comment bar. Pause, playing, error and liked flags are
 * shared across callbacks and decide what resumes after onPause and onResume and what a retry
 * does.
 */
package com.pribevan.xsb_news.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.TimeBar;
import com.utovr.player.UVMediaPlayer;
import com.pribevan.application.NewsApplication;
import com.pribevan.community.VideoManager;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.broadcast.VerticalVideoBroadcastReceiver;
import com.pribevan.xsb_news.fragment.NewsDetailVerticalVideoViewPagerFragment;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.ReadTimeRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.pribevan.xsb_vr.PlayerFragment;
import com.pribevan.xsb_vr.VRPlayerEventListener;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 竖屏视频详情
 */
public class NewsDetailVerticalVideoFragment extends BaseFragment<NewsDetailPresenter> {
    /**1代表是vr的mp4视频 0代表是直播流 -1 不是vr视频*/
    public int isVrVideo = -1;
    /**
     * Regular player, used whenever isVrVideo is -1; isPlaying() and playPause dereference it in
     * that case without a null check.
     */
    @BindView(R.id.vp_video)
    VideoPlayerView vp_video;
    @BindView(R.id.img_thumb)
    ImageView img_thumb;//视频封面
    /**
     * Container that playVr adds the VR PlayerFragment to.
     */
    @BindView(R.id.fl_VrVideo)
    FrameLayout fl_VrVideo;
    /**
     * Parent view that tryAddReadCountdown attaches the countdown view to.
     */
    @BindView(R.id.fl_Video)
    FrameLayout fl_Video;
    /**
     * Play indicator that is shown and hidden only through alpha animations, so it always stays in
     * the layout.
     */
    @BindView(R.id.img_play)
    ImageView img_play;
    @BindView(R.id.rtv_messageTitle)
    TextView rtv_messageTitle;
    @BindView(R.id.rtv_message)
    TextView rtv_message;
    @BindView(R.id.rtv_detail)
    TextView rtv_detail;
    /**
     * Button inside the overlay whose label reads either as a continue-on-network prompt or as try
     * again after an error; onClick handles both cases.
     */
    @BindView(R.id.rtv_VideoContinue)
    TextView rtv_VideoContinue;
    @BindView(R.id.tv_Time)
    TextView tv_Time;//seek进度时间
    /**
     * Warning and error overlay whose alpha serves as state: playPause ignores taps while its
     * alpha is above 0, and the continue button restarts playback only when the alpha is exactly
     * 1.
     */
    @BindView(R.id.ll_videoExtra)
    View ll_videoExtra;
    @BindView(R.id.lv_loading)
    LoadingView lv_loading;
    @BindView(R.id.vr_layout)
    VrVideoExtraLayout vr_layout;
    /**
     * Snapshot taken in onPause so that onResume knows whether to call play() again; separate from
     * the isPlaying() method.
     */
    boolean isPlaying;
    /**
     * Set by player errors. While it is true, playVideo returns at once; the continue button
     * clears it before retrying.
     */
    boolean isVideoError;
    /**
     * Assigned only inside the VR fragment's view-created callback, and updated from its progress
     * callback.
     */
    VideoTimeBar vr_bottom_progress;

    /**
     * Set by playVr; onReleaseVr releases and removes the fragment but does not clear this field.
     */
    PlayerFragment playerFragment;
    /**
     * Parent pager. Its isContinuePlayWidthNet flag, once set from the continue button, makes
     * playVideo skip the network-type warning.
     */
    NewsDetailVerticalVideoViewPagerFragment fragment;
    /**
     * List item read from the "NewsBeanKey" argument; it supplies the id, channel, url and video
     * url used throughout.
     */
    public NewsBean newsBean;
    @BindView(R.id.ll_videoTextContent)
    View ll_videoTextContent;
    @BindView(R.id.ll_zanPingLunShare)
    View ll_zanPingLunShare;//赞评论分享
    @BindView(R.id.civ_share)
    ImgTextLayout civ_share;
    /**
     * Full detail from the server, null until getNewsDetailSuccess runs; while it is null, share
     * and like fall back to a bean built by getNewsDetail.
     */
    NewsDetailBean article;
    /**
     * Share payload, rebuilt by getNewsDetail or by the success callback and passed to the share
     * dialog.
     */
    UMengToolsInit.ShareBean shareBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.itl_comment)
    ImgTextLayout itl_comment;
    @BindView(R.id.itl_bottom_zan)
    ImgTextLayout itl_bottom_zan;
    /**
     * Built once in initView from the item id and channel; its id is also sent with like requests.
     */
    GetNewsDetailRequest mRequest;
    /**
     * True between onPause and onResume; during that time playVideo sets the path without starting
     * playback, and onViewCreated skips autoplay.
     */
    boolean isPause;//是否是暂停

    /**
     * Kept so that onRequestPermissionsResult can forward results while the dialog is showing.
     */
    ShareDialog shareDialog;
    VerticalVideoBroadcastReceiver videoBroadcastReceiver;

    /**-----底部评论模式---start*/
    @BindView(R.id.newsVideoBottom)
    View newsVideoBottom;
    /**
     * Bottom-bar widgets used instead of ll_zanPingLunShare when isShowVideoBottomComment is 2.
     */
    @BindView(R.id.itlVideoBottomZan)
    ImgTextLayout itlVideoBottomZan;
    @BindView(R.id.rtvVideoComment)
    RoundTextView rtvVideoComment;
    @BindView(R.id.civVideoBottomShare)
    ImgTextLayout civVideoBottomShare;
    @BindView(R.id.itlVideoBottomComment)
    ImgTextLayout itlVideoBottomComment;
    /**
     * Copied from article.liked and set to true after a like; newsZanPing sends the value it had
     * before the local update.
     */
    boolean liked;
    /**
     * Overwritten in initView only when the app-wide tag holds an Integer; the value 2 selects the
     * bottom-bar widgets in every branch that checks it.
     */
    int isShowVideoBottomComment = 1;//2代表显示底部评论栏的模式
    /**-----底部评论模式---end*/

    private boolean isMainActivity;

    /**
     * Created only when the default countdown time is positive; play() starts it and hiding the
     * page stops it.
     */
    private NewsReadCountdownView mReadCountdownView;
    /**
     * Guards against adding a second countdown view if initView runs again.
     */
    private boolean hasAddReadCountdown = false;

    @Override
    public void initView(View view, NewsDetailPresenter presenter) {
        // A missing or non-Integer tag leaves the default of 1, which selects the upper like,
        // comment and share bar.
        Object isShow = XSBCoreApplication.getInstance().getTag(R.id.news_isShowVideoBottomComment,false);
        if(isShow instanceof Integer){
            isShowVideoBottomComment = (Integer) isShow;
        }

        // Cast to the pager type; playVideo and the continue button dereference this parent, so
        // the page must be hosted inside that pager.
        fragment = (NewsDetailVerticalVideoViewPagerFragment) getParentFragment();

        //设置来自首页的MainActivity中的底边距
        if(fragment != null && fragment.getArguments() != null && (isMainActivity = fragment.getArguments().getBoolean("isMainActivity",false))){
            // isMainActivity is assigned inside the preceding condition, so it stays false when
            // there is no parent or no parent arguments. The float sum is narrowed by +=, so a
            // padding of 10px plus a dimension of 50.5px adds 60 to the margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_videoTextContent.getLayoutParams();
            layoutParams.bottomMargin+=ll_videoTextContent.getPaddingBottom()+getResources().getDimension(R.dimen.main_content_paddingBottom);
            ll_videoTextContent.setLayoutParams(layoutParams);
        }

        // Must run before the lines below, which dereference newsBean without a check, so the
        // arguments must carry the item.
        getNewsBean();
        // Only VR items with a video url are classified; every other item keeps -1 and uses the
        // regular player.
        if(newsBean.vr && !TextUtils.isEmpty(newsBean.video_url)){
            isVrVideo = getIsVrVideo(newsBean.video_url);
        }
        mRequest = new GetNewsDetailRequest(newsBean.id, newsBean.channel_id);
        lv_loading.setListener(v -> true);
        // Tapping the VR layout toggles playback through playPause, which ignores the tap while
        // the overlay is visible.
        vr_layout.setOnClickListener(v -> playPause(!isPlaying()));
        if (vp_video != null) {
            vp_video.setShowVoiceButton(false);
        }
        LogUtils.log("-------NewsDetailVerticalVideoFragment---initView---->" + newsBean.video_cover );
        ClickTracker.setComment_short_word(rtvVideoComment);
        // Loads the regular player without playing, so the page is ready when setUserVisibleHint
        // or onViewCreated calls play().
        preLoad();

        tryAddReadCountdown();
    }

    /**
     * Position from "PosNewsBeanKey", or -1 when there are no arguments or the key is absent.
     */
    public int getCurrentPosition(){
        Bundle bundle = getArguments();
        return bundle != null && bundle.containsKey("PosNewsBeanKey")?bundle.getInt("PosNewsBeanKey"):-1;
    }

    /**
     * Classifies by the URL path suffix only, so a query string is ignored: a path "/a/b.m3u8"
     * gives 0 and "/v.MP4" gives 1, but "/v.Mp4" gives -1, because only all-lower and all-upper
     * suffixes are checked.
     */
    public static int getIsVrVideo(String url){
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if(!TextUtils.isEmpty(path)){
            if(path.endsWith("m3u8") ||path.endsWith("M3U8")) return 0;
            else if(path.endsWith("mp4") ||path.endsWith("MP4")) return 1;
        }

        // Also returned when the path is empty, for example for a URL with only a host.
        return -1;
    }

    /**
     * For every item this hides the thumbnail and both play icons. The regular player is set up
     * only when isVrVideo is -1; VR items get their player later, in playVr.
     */
    public void preLoad(){
        LogUtils.log("-------------preLoad---preLoad------->");
        if(newsBean == null) getNewsBean();
        if(newsBean == null) return;
        Utils.setVisibilityIfChanged(img_thumb, View.GONE);
        img_play.animate().alpha(0).start();
        vp_video.getCiv_play().animate().alpha(0).start();
        if(isVrVideo == -1){
            if(isMainActivity){
                // On the main activity the line progress sits above the bottom padding: a 50px
                // dimension gives a margin of 60.
                int pbh = (int) getResources().getDimension(R.dimen.main_content_paddingBottom);
                vp_video.setLineProgressMarginBottom(pbh+10);
            }

            vp_video.isShowFl_lineProgress(true);
            vp_video.getBufferingView().setAlpha(0);
            vp_video.setBottomControlHeight(DensityUtil.dp2px(getContext(), 30));
            // The controls never show; only the bottom progress line is enabled, and
            // initBottomProgress makes it scrubbable.
            vp_video.setNeverShowControl(true);
            vp_video.setShowVoiceButton(false);
            vp_video.getPlayerControlView().setBottomProgressEnable(true);
            initBottomProgress(vp_video.getExo_bottom_progress());
            // Prepares the media without starting it; playVideo later calls play(url) and applies
            // any saved position.
            vp_video.initializePlayerNoPlay(newsBean.video_url);
            vp_video.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
                @Override
                public void onPlayStateChange(int playbackState, VideoPlayerView player) {
                    if (playbackState == VideoPlayerView.STATE_PLAY) {
                        hideOther();
                    }

                    int currentPosition = getCurrentPosition();
                    if (!isVideoError && currentPosition != -1) {
                        fragment.vvp_video.getCurrentItem();
                    }

                    // Any state other than 1 clears the error flag, so a later playVideo is no
                    // longer blocked.
                    if (playbackState != 1) {
                        isVideoError = false;
                    }

                    // When playback ends, the play icon fades back in.
                    if (playbackState == VideoPlayerView.STATE_END ) img_play.animate().alpha(1).start();
                }

                @Override
                public void onPlayerError(ExoPlaybackException error, VideoPlayerView player) {
                    // Errors reported while the player still says it is playing are ignored, so
                    // the overlay stays hidden.
                    if (player.isPlaying()) {
                        return;
                    }
                    isVideoError = true;
                    onPlayerErrorLayout(player);
                    error.printStackTrace();
                }

                @Override
                public void onRenderedFirstFrame(VideoPlayerView player) {
                    hideOther();
                    isVideoError = false;
                }
            }).setOnUpDateProgressListener(new PlayerControlView.onUpDateProgressListener() {
                @Override
                public void upDateProgress(VideoPlayerView player, long contentDuration, long contentPosition) {
                    // When both values are 0 there is no duration yet, so no entry is written.
                    if (contentPosition == contentDuration && contentPosition == 0) {
                        return;
                    }
                    // Resume positions are keyed by path and read back by playVideo through
                    // getSavedProgress. A finished video is removed so that it restarts from 0;
                    // otherwise, with a duration of 60000 and a position of 15000, 15000 is
                    // stored.
                    if (contentPosition >= contentDuration) {
                        VideoPlayerViewManager.getInstance().getProgressMap().remove(player.getPath());
                    } else {
                        VideoPlayerViewManager.getInstance().getProgressMap().put(player.getPath(), contentPosition);
                    }
                }

                @Override
                public void onScrubStop(VideoPlayerView player, long position) {
                    // Releasing a scrub on a paused player resumes playback.
                    if (player != null && !player.isPlaying()) {
                        player.play();
                    }
                }
            });
        }
    }

    /**
     * Called on first frame and on entering the play state; the overlay is faded rather than
     * hidden, so the alpha checks elsewhere reflect it.
     */
    public void hideOther() {
        Utils.setVisibilityIfChanged(img_thumb, View.GONE);
        img_play.animate().alpha(0).start();
        ll_videoExtra.animate().alpha(0).start();
    }

    /**
     * The regular player is only paused and keeps its media loaded; a VR player is fully released
     * and removed.
     */
    public void onRelease(boolean isList){
        if(isVrVideo == -1) {
            if(vp_video != null){
                vp_video.pause();
            }
        }
        else if(playerFragment != null) {
            onReleaseVr();
        }
    }

    public void onReleaseVr() {
        if (playerFragment != null) {
            playerFragment.release();
            // The isAdded check skips removing a fragment that is not attached;
            // commitAllowingStateLoss lets this run after state is saved, as from onDestroyView.
            if (playerFragment.isAdded())
                getChildFragmentManager().beginTransaction().remove(playerFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Shared by the regular bar and the VR bar. It enables scrubbing, picks a style from the item
     * duration and maps scrub start, move and stop to states 0, 1 and 2 of onTimeBarMove.
     */
    public void initBottomProgress(VideoTimeBar exo_bottom_progress){
        if(exo_bottom_progress != null){
            exo_bottom_progress.setEnabled(true);
            exo_bottom_progress.setClickable(true);

            if(newsBean != null){
                long dur = newsBean.video_duration;
                // The item duration is scaled by 1000 before the threshold check, so 25 becomes
                // 25000, which is below 31000.
                if(dur > 0) initBottomProgressHeight(exo_bottom_progress,dur*1000);
            }

            exo_bottom_progress.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar timeBar, long position) {
                    onTimeBarMove(0,position);
                }

                @Override
                public void onScrubMove(TimeBar timeBar, long position) {
                    onTimeBarMove(1,position);
                }

                @Override
                public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    // Only the VR player is seeked from this listener.
                    if(playerFragment != null) playerFragment.seekTo(position);
                    onTimeBarMove(2,position);
                }
            });
        }
    }

    /**
     * Under 31000 the bar always gets the flags (true, true); at or above it the second flag is
     * false and the first is !isMainActivity, so 120000 on the main activity gives (false, false).
     * Zero or a negative value changes nothing.
     */
    public void initBottomProgressHeight(VideoTimeBar exo_bottom_progress,long totalDuration) {
        if(totalDuration >0){
            if (totalDuration < 31000) {
                VideoManager.initBottomTimeBar(exo_bottom_progress,true,getResources(),true);
            }else{
                VideoManager.initBottomTimeBar(exo_bottom_progress,!isMainActivity,getResources(),false);
            }
        }
    }

    /**
     * The text comes from the VR formatter and the VR duration once playerFragment is set.
     * Otherwise the position is taken from the player's own label, and the duration from the
     * player when it is positive, else from its label.
     */
    public void onTimeBarMove(int state,long position){
        String postionText;
        String durationText;
        if(playerFragment != null){
            postionText = com.pribevan.xsb_vr.Utils.formatTime(position);
            durationText = com.pribevan.xsb_vr.Utils.formatTime(playerFragment.getDuration());
        }else {
            postionText = vp_video.getPositionView().getText().toString();
            durationText = vp_video.getPlayer() != null && vp_video.getPlayer().getDuration() > 0 ? com.pribevan.xsb_vr.Utils.formatTime(vp_video.getPlayer().getDuration()) : vp_video.getDurationView().getText().toString();
        }
        VideoManager.setMoveTimeText(tv_Time,postionText,durationText);
        // State 0 (scrub start) fades out the text and action bar only if they are visible and
        // fades in the time label only if it is hidden, so running animations are not restarted.
        // State 2 restores all three; state 1 only updates the label.
        if(state == 0){
            //变小
            if(ll_videoTextContent.getAlpha() > 0) ll_videoTextContent.animate().alpha(0).start();
            if(ll_zanPingLunShare.getAlpha() > 0) ll_zanPingLunShare.animate().alpha(0).start();
            if(tv_Time.getAlpha() == 0) tv_Time.animate().alpha(1).start();
        }else if(state == 2){
            //变大
            ll_videoTextContent.animate().alpha(1).start();
            ll_zanPingLunShare.animate().alpha(1).start();
            tv_Time.animate().alpha(0).start();
        }
    }

    @OnClick({R.id.civ_share, R.id.rtv_detail,R.id.itl_comment, R.id.rtv_VideoContinue,R.id.itl_bottom_zan,
            R.id.itlVideoBottomZan,
            R.id.civVideoBottomShare,R.id.itlVideoBottomComment,R.id.rtvVideoComment})
    public void onClick(View v) {
        // Dispatches every bound view id to share, detail, comment, like or the overlay's continue
        // action.
        int id = v.getId();
        if (id == R.id.civ_share || id == R.id.civVideoBottomShare) {
            NewsDetailBean bean = article == null ? getNewsDetail() : article;
            // The report entry and its listener are added only after article has loaded; before
            // that, sharing uses a bean built from the list item.
            shareDialog = ShareUtils.showShareGridDialog(getActivity(), shareBean, bean, null, null, article==null ? null: ShareUtils.createReportClickListener(this, article.id, 3), article == null ? null: XSBBottomGridDialog.createGridItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
        } else if (id == R.id.rtv_detail) {
            toDetail(0);
        }else if(id == R.id.itlVideoBottomComment){
            toDetail(1);
        } else if (id == R.id.itl_comment) {
            toDetail(1);
        }else if(id == R.id.rtvVideoComment){
            // Request code 3001 makes onActivityResult repeat this click after login, and code
            // 60012 is the one whose OK result shows the success toast.
            if(!Utils.checkLoginFragment(this,3001)) return;
            NewsDetailPresenter.jump(null,this,article,id,60012);
        } else if (id == R.id.itl_bottom_zan || id == R.id.itlVideoBottomZan) {
            // Liking needs the loaded article; code 10090 makes onActivityResult like once login
            // succeeds.
            if(article == null) return;
            if(!Utils.checkLoginFragment(this, 10090)) return;
            newsZanPing();
        } else if (id == R.id.rtv_VideoContinue) {
            // If there was no error, the overlay was the network warning, so the parent is told to
            // skip further warnings. The retry then runs only when the overlay is fully shown,
            // with an alpha of 1.
            if (!isVideoError) {
                fragment.isContinuePlayWidthNet = true;
            }
            isVideoError = false;
            if (isVrVideo != -1) {
                if (playerFragment != null && ll_videoExtra.getAlpha() == 1)
                    playerFragment.retryPlay();
            } else {
                if (ll_videoExtra.getAlpha() == 1)
                    playVideo(newsBean.video_url);
            }
            ll_videoExtra.animate().alpha(0).start();
        }
    }

    //点赞功能
    private void newsZanPing(){
        // Sends the request with the previous liked value, then updates locally only when the item
        // was not liked: a count of 7 becomes 8 on whichever like widget the mode selects, and an
        // analytics event is sent only when article exists. An unlike changes nothing locally.
        NewsDetailPresenter.newsZan(article == null ? getNewsDetail() : article,this,mRequest.id,liked);

        if(!liked){
            // Changes article once it has loaded; otherwise a freshly built copy from
            // getNewsDetail.
            NewsDetailBean bean = article == null ? getNewsDetail() : article;
            bean.liked = true;
            bean.like_count++;
            liked = true;
            NewsDetailPresenter.setZanNum(isShowVideoBottomComment == 2 ? itlVideoBottomZan:itl_bottom_zan, true, bean.like_count);
            if(article != null) Analytics.create(getContext(),"A0021","新闻详情页",false).name("点击点赞")
                    .objectID(article.mlf_id)
                    .selfObjectID(article.id)
                    .classID(article.channel_id)
                    .classShortName(article.channel_name)
                    .objectShortName(article.doc_title)
                    .ilurl(article.url).objectType("C01")
                    .build().send();
        }
    }

    public void loadNewsDetail() {
        // The final false is passed on to the presenter together with this fragment and the
        // request built in initView.
        presenter.getNewsDetail(this, mRequest,false);
    }

    public void getNewsBean() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The class loader must be set before getParcelable so that NewsBean can be
            // unparcelled; with no arguments, newsBean is left unchanged.
            bundle.setClassLoader(NewsBean.class.getClassLoader());
            newsBean = bundle.getParcelable("NewsBeanKey");
        }
    }

    /**
     * 初始化当前View
     */
    public void initCurrentView() {
        if (newsBean != null) {
            tv_title.setText(article.doc_title);
        }
    }
    /**
     * Builds a partial detail bean from the list item for use before article loads, and as a side
     * effect rebuilds shareBean, whose url falls back to url when share_url is empty. Returns null
     * when newsBean is null.
     */
    public NewsDetailBean getNewsDetail(){
        NewsDetailBean bean = null;
        if (newsBean != null) {
            bean = new NewsDetailBean();
            bean.id = newsBean.id;
            bean.url = newsBean.url;
            bean.like_count = newsBean.like_count;
            bean.share_url = newsBean.share_url;
            bean.summary = newsBean.summary;
            bean.doc_title = newsBean.doc_title;
            bean.comment_count = newsBean.comment_count;
            bean.mlf_id = newsBean.mlf_id;
            bean.channel_id = newsBean.channel_id;
            bean.channel_name = newsBean.channel_name;
            bean.list_pics = newsBean.list_pics;
            Pair<Boolean, String> pair = bean.getShareCoverUrl();
            shareBean = new UMengToolsInit.ShareBean(bean.doc_title, TextUtils.isEmpty(bean.share_url) ? bean.url : bean.share_url, pair.second, bean.summary, pair.first);
        }
        return bean;
    }

    @MvpNetResult(netRequestCode = 1)
    public void getNewsDetailSuccess(NewsDetailResponse response) {
        if(response == null || response.article == null){
            Utils.showLoadingState(lv_loading,404);
            return;
        }
        if(lv_loading != null)lv_loading.stopLoading();
        article = response.article;
        if (article != null) {
            liked = article.liked;
            Utils.setVisibilityIfChanged(isShowVideoBottomComment == 2 ? civVideoBottomShare:civ_share, article.support_share ? View.VISIBLE : View.GONE);
            tv_title.setText(article.doc_title);
            String summary = article.summary;
            if(article.channel_category_id == 3 && getResources().getBoolean(R.bool.news_detail_local_number_share_summary))
            summary = article.parent_channel_name+"·"+article.channel_name;

            Pair<Boolean, String> pair = article.getShareCoverUrl();
            shareBean = new UMengToolsInit.ShareBean(article.doc_title, TextUtils.isEmpty(article.share_url) ? article.url : article.share_url, pair.second, summary, pair.first);
        }
        NewsDetailPresenter.initBottomLayout(isShowVideoBottomComment == 2 ? itlVideoBottomComment : itl_comment, isShowVideoBottomComment == 2 ? itlVideoBottomZan: itl_bottom_zan, null,null, isShowVideoBottomComment == 2 ?rtvVideoComment:null, article,false);
        Utils.setVisibilityIfChanged(newsVideoBottom,isShowVideoBottomComment == 2 ? View.VISIBLE:View.GONE);
        Utils.setVisibilityIfChanged(ll_zanPingLunShare,isShowVideoBottomComment == 2 ? View.GONE:View.VISIBLE);
    }
    //新闻详情获取失败
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void getNewsDetailFail(String message, int errorCode) {
        // Passes the loading view, error code, message and item id to the presenter's shared
        // failure handling.
        NewsDetailPresenter.getNewsDetailFail(null, lv_loading, errorCode, message, newsBean.id,this,true);

    }

    /**
     * Steps in order: leave while an error is pending, set the path, show the error layout for an
     * empty url, show the network warning and stop unless the user has already confirmed, play
     * unless paused, and seek to any saved position. Network types 2 and 3 trigger the warning.
     */
    public void playVideo(String url){
        if (vp_video != null) {
            if (isVideoError) {
                return;
            }
            vp_video.setPath(url);
            if(TextUtils.isEmpty(url)) {
                onPlayerErrorLayout(vp_video);
                return;
            }
            if (!fragment.isContinuePlayWidthNet) {
                int netState = NetUtils.getNetworkType(getActivity());
                if (netState == 3 || netState == 2) {
                    img_play.animate().alpha(0).start();
                    ll_videoExtra.animate().alpha(1).start();
                    rtv_VideoContinue.setText(R.string.news_video_play_continue);
                    rtv_messageTitle.setText("");
                    Utils.setVisibilityIfChanged(rtv_message, View.VISIBLE);
                    rtv_message.setText(R.string.video_net_warning);
                    vp_video.stop();
                    return;
                }
            }

            if(!isPause) vp_video.play(url);

            // The saved position is applied even while paused, as long as a player exists; -1
            // means nothing was stored.
            long seekPosition = VideoPlayerViewManager.getInstance().getSavedProgress(url);
            if (seekPosition != -1) {
                if (vp_video.getPlayer() != null) {
                    vp_video.getPlayer().seekTo(seekPosition);
                }
            }
        }
    }

    public void playVr() {
        // Any earlier VR fragment is released first, so at most one is attached to fl_VrVideo.
        onReleaseVr();
        img_play.animate().alpha(0).start();
        playerFragment = PlayerFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString(PlayerFragment.ARG_PATH, newsBean.video_url);
        // The type is the 0 or 1 that getIsVrVideo returned.
        bundle.putInt(PlayerFragment.ARG_VIDEO_TYPE, isVrVideo/*videoType*/);
        bundle.putBoolean(PlayerFragment.ARG_IS_SHOW_DIALOG, false);
        playerFragment.setArguments(bundle);
        playerFragment.setPlayerEventListener(new VRPlayerEventListener() {
            @Override
            public boolean canPlay(UVMediaPlayer uvMediaPlayer) {
                // Playback is allowed when there is no activity to check; otherwise it depends on
                // network availability.
                boolean isNetworkAvailable = true;
                if (getActivity() != null) {
                    isNetworkAvailable = NetUtils.isNetworkAvailable(getActivity());
                }
                return isNetworkAvailable;
            }

            @Override
            public void onStateChanged(Exception e, int i, int i1, int i2, int i3, int i4, UVMediaPlayer uvMediaPlayer) {
                // A last argument of 1 shows the error layout; 0 together with a second argument
                // of 4 hides the play icon.
                if (i4 == 1) {
                    //播放错误
                    onPlayerErrorLayout(null);
                } else {
                    if (i4 == 0 && i1 == 4) {
                        img_play.animate().alpha(0).start();
                    }
                }
            }

            @Override
            public void onEvent(int i) {

            }

            @Override
            public void updateProgress(long position) {
                vr_bottom_progress.setDuration(playerFragment.getDuration());
                vr_bottom_progress.setBufferedPosition(playerFragment.getBufferedPosition());
                vr_bottom_progress.setPosition(playerFragment.getCurrentPosition());
            }
        });

        playerFragment.setOnViewCrateListener(new PlayerFragment.OnViewCrateListener() {
            @Override
            public void onViewCreated(View view) {
                // The time bar lives inside the VR fragment's layout, so it can be wired only once
                // that view exists.
                vr_bottom_progress = view.findViewById(R.id.vr_bottom_time_bar);
                initBottomProgress(vr_bottom_progress);
            }
        });
        getChildFragmentManager().beginTransaction().add(R.id.fl_VrVideo, playerFragment).commitAllowingStateLoss();
    }

    /**
     * Starts the countdown, reads the item lazily if it is missing and does nothing without one,
     * then picks the regular or VR path.
     */
    public void play(){
        if (mReadCountdownView != null) {
            mReadCountdownView.startCountdown();
        }
        if(newsBean == null) getNewsBean();
        if(newsBean == null) return;
        LogUtils.log("--------play---->"+newsBean.list_title);
        if(isVrVideo == -1) playVideo(newsBean.video_url);
        else playVr();
    }


    /**
     * Ignored while the overlay is even partly visible; the play icon is hidden while playing and
     * shown while paused.
     */
    public void playPause(boolean isPlay) {
        if(ll_videoExtra.getAlpha() > 0) return;
        if (isPlay) {
            if (isVrVideo == -1) {
                img_play.animate().alpha(0).start();
                vp_video.play();
            } else {
                if (playerFragment != null) {
                    img_play.animate().alpha(0).start();
                    playerFragment.play();
                }
            }
        } else {
            if (isVrVideo == -1) {
                vp_video.pause();
                img_play.animate().alpha(1).start();
            } else {
                if (playerFragment != null) {
                    img_play.animate().alpha(1).start();
                    playerFragment.pause();
                }
            }
        }
    }

    public boolean isPlaying(){
        // For VR items this is false until playerFragment exists.
        return isVrVideo == -1 ? vp_video.isPlaying():playerFragment != null && playerFragment.isPlaying();
    }

    public void disPlayThumb(){
        if(newsBean == null) return;
        Utils.setVisibilityIfChanged(img_thumb, View.VISIBLE);
        // Uses the first list picture, or null, which falls back to the black placeholder and
        // error colour; DATA caches the downloaded source data.
        String imgUrl = Utils.isEmpty(newsBean.list_pics) ? null: newsBean.list_pics.get(0);
        GlideApp.with(this).load(imgUrl).placeholder(R.color.black).error(R.color.black).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_thumb);
    }
    //播放发生错误
    public void onPlayerErrorLayout(VideoPlayerView VideoPlayerView) {
        // The player argument is null for VR errors, in which case only the shared overlay views
        // change.
        rtv_messageTitle.setText(R.string.news_commnuityVideo_playError);
        Utils.setVisibilityIfChanged(rtv_message, View.GONE);
        rtv_VideoContinue.setText(R.string.news_video_play_tryAgain);
        ll_videoExtra.animate().alpha(1).start();
        if(VideoPlayerView != null) Utils.setVisibilityIfChanged(VideoPlayerView.getCiv_play(), View.GONE);
        img_play.animate().alpha(0).start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            play();
        }
        else {
            onRelease(true);
        }

        if(newsBean == null) getNewsBean();
        // The argument is true when hidden, which sends the pending duration event; false starts a
        // new one.
        onCreateAnalytics(!isVisibleToUser);

        if (isVisibleToUser) {//页面处于可见状态
            startReadTime = System.currentTimeMillis();
            if (presenter == null) {
                new Handler().postDelayed(() -> {
                    if (presenter != null) {
                        loadNewsDetail();
                    }
                }, 200);
            } else {
                loadNewsDetail();
            }
        } else {
            upLoadReadTime();
            if (mReadCountdownView != null) {
                mReadCountdownView.stopCountdown();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点赞
        if (requestCode == 10090 && XSBCoreApplication.getInstance().isLogin()) {
            newsZanPing();
        }
        //评论
        if(requestCode == 3001&&XSBCoreApplication.getInstance().isLogin())rtvVideoComment.performClick();
        if(resultCode == Activity.RESULT_OK && requestCode == 60012){
            showSuccess("评论成功");
        }
    }

    /**
     * Adds a toast view to the window decor, 68dp above the bottom. Its check button opens the
     * detail scrolled to comments and removes the toast; otherwise it is removed after 3000ms, but
     * only while the activity is still alive.
     */
    private void showSuccess(final String msg) {
        if(getActivity() == null) return;
        ViewGroup decor =(ViewGroup) getActivity().getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.item_comment_success_toast,decor,false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        // 68dp becomes 204px at a density of 3.
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getResources().getDisplayMetrics());
        ((RoundTextView)viewGroup.findViewById(R.id.rtv_toast_msg)).setText(msg);
        viewGroup.findViewById(R.id.rtv_check).setOnClickListener(v -> {
            toDetail(1);
            decor.removeView(viewGroup);
        });
        decor.addView(viewGroup);
        viewGroup.postDelayed(() -> {
            if(getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()){
                decor.removeView(viewGroup);
            }
        },3000);
    }

    /**
     * isComment 1 asks the detail page to scroll to the comments and 0 does not; the target is
     * chosen from the item url.
     */
    public void toDetail(int isComment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_bean", newsBean);
        bundle.putInt("isScrollToComment_Key",isComment);
        JumpUtils.activityJump(this, newsBean.url, bundle);
    }

    public void loginForLikeCallback(){
        newsZanPing();
    }

    public Analytics analytics;

    /**
     * true sends any pending stay-time event and drops it; false builds a new timed event from the
     * list item, which also rebuilds shareBean.
     */
    public void onCreateAnalytics(boolean isCreate){
        if(isCreate){
            if(analytics != null) analytics.sendWithDuration();
            analytics = null;
        }else{
            NewsBean currentNewsBean = getNewsDetail();
            if(currentNewsBean != null)  analytics = Analytics.create(getContext(),"APS0010","新闻详情页",true)
                    .name("页面停留时长")
                    .objectID(currentNewsBean.mlf_id)
                    .selfObjectID(currentNewsBean.id)
                    .classID(currentNewsBean.channel_id)
                    .classShortName(currentNewsBean.channel_name)
                    .objectShortName(currentNewsBean.doc_title)
                    .ilurl(currentNewsBean.url).objectType("C01")
                    .build();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Only the page flagged as first autoplays when its view is created; the others wait for
        // setUserVisibleHint.
        boolean isFirst = bundle != null && getArguments().getBoolean("FirstPosNewsBeanKey",false);
        LogUtils.log("-------NewsDetailVerticalVideoFragment---onViewCreated---->"+isFirst);
        if(!isPause && isFirst) play();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The playing state is captured before pausing so onResume can restore it; playPause does
        // nothing while the overlay shows.
        isPause = true;
        isPlaying = isPlaying();
        playPause(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        //回到当前页面时恢复播放
        if(isPlaying) play();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NewsApplication.reset();
        // Runs after the shared NewsApplication reset; the regular player is paused and any VR
        // fragment is released.
        onRelease(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the share dialog only while it is showing.
        if(shareDialog != null && shareDialog.isShowing()){
            shareDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * A value of 0 means no read span is open.
     */
    long startReadTime;
    /**
     * 上传阅读文章的时间
     */
    public void upLoadReadTime(){
        // Sends the elapsed milliseconds, for example 12000 after twelve seconds, then resets to 0
        // so the hide path and onDestroy cannot both upload the same span.
        if(newsBean != null && startReadTime != 0){
            long readTime = System.currentTimeMillis()-startReadTime;
            ReadTimeRequest request = new ReadTimeRequest(newsBean.id,readTime);
            CreateTaskFactory.createTask(XSBCoreApplication.getInstance(),NewsApplication.getApi().submitReadTime(request),100);
            startReadTime = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(startReadTime != 0) upLoadReadTime();
    }

    /**
     * Adds the countdown at the top end of fl_Video, with a top margin of status bar height plus
     * 42dp and a right margin of 5dp: a 72px status bar at a density of 3 gives 72 + 126 = 198px.
     * A time of 0 or less adds nothing.
     */
    private void tryAddReadCountdown() {
        if (hasAddReadCountdown) {
            return;
        }

        int readCountdownTime = NewsCommonUtils.getDefaultReadCountdownTime(0);
        if (readCountdownTime <= 0) {
            return;
        }

        NewsReadCountdownView readCountdownView = new NewsReadCountdownView(getContext());
        readCountdownView.setCountdownTime(readCountdownTime);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        layoutParams.topMargin = statusBarHeight + DensityUtil.dp2px(getContext(), 42);
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 5);
        fl_Video.addView(readCountdownView, layoutParams);
        mReadCountdownView = readCountdownView;
        hasAddReadCountdown = true;
    }
}
