/*
 * Shows one vertical video taken from the NewsBean in the launching intent. When the bean is
 * flagged vr and its URL path ends in a known format, playback goes to a VR PlayerFragment;
 * otherwise it goes to the embedded VideoPlayerView. initView picks the player and wires the
 * bottom time bar, the player listeners and a tap-to-toggle layer. playVideo can hold playback
 * behind the network-warning overlay ll_videoExtra. The overlay's alpha is shared state: while it
 * is above zero, playPause does nothing. Regular playback progress is saved in
 * VideoPlayerViewManager's map keyed by path and restored on the next play.
 */
package com.pribevan.xsb_news.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.listen.AudioPlayer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.TimeBar;
import com.utovr.player.UVMediaPlayer;
import com.pribevan.community.VideoManager;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.broadcast.VerticalVideoBroadcastReceiver;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_vr.PlayerFragment;
import com.pribevan.xsb_vr.VRPlayerEventListener;
import com.selrovel.core.common.glide.GlideApp;

/**
 * @desc: 竖式视频播放页面
 */
public class NewsDetailVerticalVideoActivity<P> extends NewsDetailActivity<NewsDetailPresenter> {
    /**
     * Intent extra; when true, initView hides the like/comment/share bar and the detail button and
     * shows the title from the bean straight away.
     */
    public static final String isOnlyVideoKey = "isOnlyVideoKey";
    @BindView(R2.id.vr_layout) VrVideoExtraLayout vr_layout;
    @BindView(R2.id.vp_video) VideoPlayerView vp_video;
    @BindView(R2.id.ll_videoExtra) View ll_videoExtra;
    @BindView(R2.id.img_thumb) ImageView img_thumb;
    @BindView(R2.id.tv_title) TextView tv_title;
    @BindView(R2.id.rtv_message) TextView rtv_message;
    @BindView(R2.id.rtv_VideoContinue) TextView rtv_VideoContinue;
    @BindView(R2.id.rtv_messageTitle) TextView rtv_messageTitle;
    @BindView(R2.id.img_play) ImageView img_play;
    @BindView(R2.id.rtv_detail) TextView rtv_detail;
    @BindView(R2.id.ll_zanPingLunShare) View ll_zanPingLunShare;
    @BindView(R2.id.ll_videoTextContent) View ll_videoTextContent;
    @BindView(R2.id.tv_Time) TextView tv_Time;
    @BindView(R2.id.fl_VrVideo) FrameLayout fl_VrVideo;
    @BindView(R2.id.civ_share) ImgTextLayout civ_share;
    VerticalVideoBroadcastReceiver videoBroadcastReceiver;
    /**
     * Set once the user taps continue; from then on playVideo skips its network-type check for the
     * life of this activity.
     */
    public boolean isContinuePlayWidthNet;
    public NewsBean newsBean;
    /**
     * -1 selects the regular player; 0 or 1 from getIsVrVideo selects the VR fragment and is
     * passed to it as the video type.
     */
    public int isVrVideo = -1;
    /**
     * Created only on the VR path; onTimeBarMove and the scrub listener use its nullness to tell
     * which player is active.
     */
    PlayerFragment playerFragment;
    /**
     * vr底部时间进度条
     */
    VideoTimeBar vr_bottom_progress;
    boolean isOnlyVideo;

    /**
     * 判断vr视频格式：0 为 m3u8，1 为 mp4，-1 为其他
     */
    public static int getIsVrVideo(String videoUrl) {
        // Only the URI path is tested, so a query string does not matter: ".../a.mp4?t=1" gives 1.
        // Mixed case such as "Mp4" gives -1, as does an empty or null path.
        Uri uri = Uri.parse(videoUrl);
        String route = uri.getPath();
        if (!TextUtils.isEmpty(route)) {
            if (route.endsWith("m3u8") || route.endsWith("M3U8")) {
                return 0;
            }
            if (route.endsWith("mp4") || route.endsWith("MP4")) {
                return 1;
            }
        }
        return -1;
    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    public void getNewsDetailSuccess(NewsDetailResponse response) {
        super.getNewsDetailSuccess(response);
        // The share button's visibility follows the article's support_share flag that the
        // superclass call has just filled in.
        Utils.setVisibilityIfChanged(civ_share, article.support_share ? View.VISIBLE : View.GONE);
        if (null != article) tv_title.setText(article.doc_title);
    }

    /**
     * Left empty, so a failed detail request leaves the screen as it is, and the video from the
     * intent bean keeps playing.
     */
    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getNewsDetailFail(String msg, int requestCode) {

    }

    @Override public void onPageStart() {
    }

    @Override
    protected boolean useNewStyle() {
        return false;
    }

    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }

    /**
     * Counts onResume calls; the first is skipped so initial playback comes only from initView.
     */
    int isFirstOnResume = 0;

    /**
     * 实例化
     */
    @Override
    public void initView(NewsDetailPresenter presenter) {
        newsBean = NewsJumpUtils.getNewsBeanFromIntent(getIntent());
        isOnlyVideo = getIntent().getBooleanExtra(isOnlyVideoKey, false);
        if (isOnlyVideo) {
            Utils.setVisibilityIfChanged(ll_zanPingLunShare, View.GONE);
            Utils.setVisibilityIfChanged(rtv_detail, View.GONE);
            tv_title.setText(newsBean.doc_title);
        }
        //判断是否是VR视频
        if (newsBean.vr && !TextUtils.isEmpty(newsBean.video_url)) {
            isVrVideo = getIsVrVideo(newsBean.video_url);
        }

        Utils.setVisibilityIfChanged(lv_loading, View.GONE);
        loadNewsDetail();
        //直接播放普通视频
        if (null != newsBean && isVrVideo == -1) playVideo(newsBean.video_url);
        //播放vr视频
        if (null != newsBean && newsBean.vr && isVrVideo != -1) {
            playerFragment = PlayerFragment.newInstance();
            //传入vr播放参数
            Bundle arguments = new Bundle();
            arguments.putString(PlayerFragment.KEY_VIDEO_URL, newsBean.video_url);
            arguments.putInt(PlayerFragment.KEY_VIDEO_TYPE, isVrVideo);
            arguments.putBoolean(PlayerFragment.KEY_VIDEO_FLAG, false);
            playerFragment.setArguments(arguments);
            //vr播放事件
            playerFragment.setPlayerEventListener(new VRPlayerEventListener() {
                @Override public void onPlayerEvent(Exception exception, int errorType, int videoHeight, int videoWidth, int duration, int playStatus, UVMediaPlayer uvMediaPlayer) {
                    // Play status 1 shows the error overlay; null is passed because there is no
                    // VideoPlayerView to update.
                    if (playStatus == 1) {
                        onPlayerErrorLayout(null);
                    }
                }

                // Returning false without a network connection keeps the fragment from starting
                // playback.
                @Override public boolean canPlay(UVMediaPlayer uvMediaPlayer) {
                    if (!NetUtils.isNetworkAvailable(NewsDetailVerticalVideoActivity.this)) {
                        return false;
                    }
                    return true;
                }

                // The progress argument is not used; duration, buffer and position are read from
                // the fragment each time.
                @Override public void updateProgress(long progress) {//手动更新vr进度
                    vr_bottom_progress.setDuration(playerFragment.getDuration());
                    vr_bottom_progress.setBufferedPosition(playerFragment.getBufferedPosition());
                    vr_bottom_progress.setPosition(playerFragment.getCurrentPosition());
                }

                @Override public void onSpeedUpdate(int speed) {
                }
            });

            // The VR time bar lives in the fragment's view, so it can only be found and set up
            // once that view exists.
            playerFragment.setOnViewCrateListener(new PlayerFragment.OnViewCrateListener() {
                @Override
                public void onViewCreated(View v) {
                    //vr时间进度条
                    vr_bottom_progress = v.findViewById(R.id.vr_bottom_time_bar);
                    initBottomProgress(vr_bottom_progress);
                }
            });
            getSupportFragmentManager().beginTransaction().add(R.id.fl_VrVideo, playerFragment).commit();
        } else {//普通视频播放控制
            vp_video.getPlayerControlView().setBottomProgressEnable(true);
            initBottomProgress(vp_video.getExo_bottom_progress());   //底部进度条
        }
        civ_share.setOnClickListener(this);
        // Player controls are never shown; taps on vr_layout toggle playback instead.
        vp_video.setNeverShowControl(true);
        vp_video.setShowVoiceButton(false);
        vp_video.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            // Errors raised while the player is still playing are ignored; otherwise the retry
            // overlay is shown.
            @Override public void onPlayerError(ExoPlaybackException e, VideoPlayerView Player) {
                if (!Player.isPlaying()) {
                    onPlayerErrorLayout(Player);
                    e.printStackTrace();
                }
            }

            @Override public void onPlayStateChange(int playbackState, VideoPlayerView Player) {
                if (null != Player && null != Player.getPlayer()) {
                    // Restyles the time bar with the real duration once the player knows it,
                    // overriding the estimate from the bean.
                    initBottomProgressHeight(Player.getExo_bottom_progress(), Player.getPlayer().getDuration());
                }
                if (playbackState == VideoPlayerView.STATE_PLAY) {
                    hideOther();
                }
            }

            @Override public void onRenderedFirstFrame(VideoPlayerView Player) {
                hideOther();
                if (null != Player && null != Player.getPlayer()) {
                    initBottomProgressHeight(Player.getExo_bottom_progress(), Player.getPlayer().getDuration());
                }
            }
        }).setOnUpDateProgressListener(new PlayerControlView.onUpDateProgressListener() {
            @Override public void upDateProgress(VideoPlayerView videoPlayerView, long duration, long position) {
                //播放进度回调进行保存播放进度
                if (position >= duration) {
                    VideoPlayerViewManager.getInstance().getProgressMap().remove(videoPlayerView.getPath());
                } else {
                    VideoPlayerViewManager.getInstance().getProgressMap().put(videoPlayerView.getPath(), position);
                }
            }

            @Override public void onScrubStop(VideoPlayerView player, long position) {
                if (null != player) {
                    // Dragging the bar resumes a paused video when the drag ends.
                    if (!player.isPlaying()) player.play();
                }
            }
        });

        if (isVrVideo == -1) {
            NewsCommonUtils.setVisibility(vp_video.getCiv_cover(), View.VISIBLE);
            NewsCommonUtils.setVisibility(vp_video.getCiv_play(), View.GONE);

            // Uses the first list picture as the cover and loads it into both the player's cover
            // and img_thumb; black is shown while it loads or if it fails.
            String cover = Utils.isEmpty(newsBean.list_pics) ? null : newsBean.list_pics.get(0);
            if (!TextUtils.isEmpty(cover)) {
                GlideApp.with(this).load(cover).placeholder(R.color.black).error(R.color.black).diskCacheStrategy(DiskCacheStrategy.DATA).into(vp_video.getCiv_cover());
                GlideApp.with(this).load(cover).placeholder(R.color.black).error(R.color.black).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_thumb);
            }
        }
        vr_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A visible play icon means playback is paused, so a tap plays; otherwise it
                // pauses.
                playPause(img_play.getAlpha() > 0);
            }
        });
        // Only created here; registration happens in onResume.
        videoBroadcastReceiver = new VerticalVideoBroadcastReceiver(this);
    }

    /**
     * 初始化底部进度条
     */
    public void initBottomProgress(VideoTimeBar sliderTimeBar) {
        if (null != sliderTimeBar) {
            sliderTimeBar.setEnabled(true);
            sliderTimeBar.setClickable(true);
            // Picks an initial bar style from the bean's duration in seconds, e.g. 20 gives 20000
            // ms and the small style.
            if (null != newsBean && newsBean.video_duration != 0)
                initBottomProgressHeight(sliderTimeBar, newsBean.video_duration * 1000);
            sliderTimeBar.addListener(new TimeBar.OnScrubListener() {
                @Override public void onScrubStart(TimeBar timeBar, long position) {
                    // States 0, 1 and 2 mark scrub start, move and stop for onTimeBarMove.
                    onTimeBarMove(0, position);
                }

                @Override public void onScrubMove(TimeBar timeBar, long position) {
                    onTimeBarMove(1, position);
                }

                @Override public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    if (null != playerFragment) {
                        // Only the VR fragment is seeked here.
                        playerFragment.seekTo(position);
                    }
                    onTimeBarMove(2, position);
                }
            });
        }
    }

    /**
     * 初始化底部进度条高度，时长小于31秒时使用小样式，其余正常显示
     */
    public void initBottomProgressHeight(VideoTimeBar sliderTimeBar, long duration) {
        // Duration is in milliseconds and values of 0 or less are ignored. 30999 gets the small
        // style; 31000 and above get the normal one.
        if (duration > 0) {
            if (duration < 31000) {
                VideoManager.initBottomTimeBar(sliderTimeBar, true, getResources(), true);
            } else {
                VideoManager.initBottomTimeBar(sliderTimeBar, true, getResources(), false);
            }
        }
    }

    /**
     * 监听时间条 时间
     *
     * @param position 毫秒
     */
    public void onTimeBarMove(int state, long position) {
        String begin;
        String end;
        if (null != playerFragment) {
            begin = com.pribevan.xsb_vr.Utils.formatTime(position);
            end = com.pribevan.xsb_vr.Utils.formatTime(playerFragment.getDuration());
        } else {
            // For the regular player the start text is read from the player's position view rather
            // than from position. The end text uses the player's duration once it is above zero,
            // otherwise the duration view's text.
            begin = vp_video.getPositionView().getText().toString();
            if (null != vp_video.getPlayer() && vp_video.getPlayer().getDuration() > 0) {
                end = com.pribevan.xsb_vr.Utils.formatTime(vp_video.getPlayer().getDuration());
            } else {
                end = vp_video.getDurationView().getText().toString();
            }
        }
        VideoManager.setMoveTimeText(tv_Time, begin, end);

        // Start fades the text block and action bar out and the time label in; stop reverses this;
        // move only updates the text.
        if (state == 0) {
            if (ll_videoTextContent.getAlpha() > 0) ll_videoTextContent.animate().alpha(0).start();
            if (ll_zanPingLunShare.getAlpha() > 0) ll_zanPingLunShare.animate().alpha(0).start();
            if (tv_Time.getAlpha() == 0) tv_Time.animate().alpha(1).start();
        } else if (state == 2) {
            ll_videoTextContent.animate().alpha(1).start();
            ll_zanPingLunShare.animate().alpha(1).start();
            tv_Time.animate().alpha(0).start();
        }
    }

    @Override
    @OnClick({R2.id.rtv_detail, R2.id.img_back, R2.id.rtv_VideoContinue})
    public void onClick(View v) {
        if (v.getId() == R.id.rtv_detail) {
            Bundle bundle = new Bundle();
            // Hands the bean to the detail page opened at its URL, then closes this screen.
            bundle.putParcelable("news_bean", newsBean);
            JumpUtils.activityJump(this, newsBean.url, bundle);
            finish();
        } else if (v.getId() == R.id.img_back) {
            // Releases the VR player before leaving; the regular player is released in onDestroy.
            if (null != playerFragment) playerFragment.releasePlayer();
            finish();
        } else if (v.getId() == R.id.civ_share) {
            showShare();
        } else if (v.getId() == R.id.rtv_VideoContinue) {
            isContinuePlayWidthNet = true;
            if (isVrVideo != -1) {
                // Acts only while the overlay is fully shown (alpha exactly 1). For regular video,
                // playVideo now skips the network check because the flag was just set.
                if (playerFragment != null && ll_videoExtra.getAlpha() == 1) playerFragment.continuePlay();
            } else {
                if (ll_videoExtra.getAlpha() == 1) playVideo(newsBean.video_url);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (null != vp_video) vp_video.release();
    }

    @Override protected void onPause() {
        super.onPause();
        // Pausing also shows the play icon, so a later onResume resumes playback through
        // playPause(true).
        playPause(false);
        unregisterReceiver();
    }


    public void onPlayerErrorLayout(VideoPlayerView player) {
        // The overlay is reused for errors: a play-error title, no message, and a try-again button
        // handled by the continue branch of onClick. Its nonzero alpha then blocks playPause.
        rtv_messageTitle.setText(R.string.news_commnuityVideo_playError);
        Utils.setVisibilityIfChanged(rtv_message, View.GONE);
        rtv_VideoContinue.setText(R.string.news_video_play_tryAgain);
        ll_videoExtra.animate().alpha(1).start();
        if (null != player) Utils.setVisibilityIfChanged(player.getCiv_play(), View.GONE);
        img_play.animate().alpha(0).start();
    }

    @Override protected void onResume() {
        super.onResume();
        // Pauses any audio playing in AudioPlayer so it does not play alongside the video.
        if (AudioPlayer.get().isPlay()) {
            AudioPlayer.get().pause();
        }
        registerReceiver();
        // Skips the first call; later calls resume after onPause paused playback.
        if (++isFirstOnResume > 1) playPause(true);
    }

    public void playPause(boolean play) {
        // Any nonzero alpha counts, including mid-fade, so toggles are ignored while the overlay
        // is visible or animating.
        if (ll_videoExtra.getAlpha() > 0) return;
        if (play) {
            img_play.animate().alpha(0).start();
            if (isVrVideo == -1) {
                vp_video.play();
            } else {
                if (null != playerFragment) playerFragment.play();
            }
        } else {
            img_play.animate().alpha(1).start();
            if (isVrVideo == -1) {
                vp_video.pause();
            } else {
                if (null != playerFragment) playerFragment.pause();
            }
        }
    }

    /**
     * 播放视频
     */
    public void playVideo(String videoUrl) {
        if (null == vp_video) return;
        // The path is set before the empty check, so the player's path, used as the progress key,
        // matches this URL even when it is empty.
        if (isVrVideo == -1) vp_video.setPath(videoUrl);

        if (TextUtils.isEmpty(videoUrl)) {
            onPlayerErrorLayout(vp_video);
            return;
        }

        ll_videoExtra.animate().alpha(0).start();
        img_play.animate().alpha(0).start();

        // When NetUtils reports type 2 or 3 and the user has not chosen to continue, the warning
        // overlay with a continue button is shown and the player is stopped instead of started.
        if (!isContinuePlayWidthNet) {
            int netWorkType = NetUtils.getNetworkType(NewsDetailVerticalVideoActivity.this);
            if ((netWorkType == 3 || netWorkType == 2)) {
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
        if (isVrVideo == -1) {
            vp_video.play(videoUrl);
            /*恢复播放进度*/
            long tempSavedProgress = VideoPlayerViewManager.getInstance().getSavedProgress(videoUrl);
            if (tempSavedProgress != -1 && null != vp_video.getPlayer())
                vp_video.getPlayer().seekTo(tempSavedProgress);
        } else {
            if (null != playerFragment) {
                playerFragment.play();
            }
        }
    }

    /**
     * 开启网络监听广播
     */
    public void registerReceiver() {
        // Unregistering first avoids double registration when onResume runs repeatedly.
        unregisterReceiver();
        registerReceiver(videoBroadcastReceiver.setSkipNext(true), CommunityVideoFragmentPresenter.getIntentFilter());
    }

    /**
     * 关闭广播
     */
    public void unregisterReceiver() {
        try {
            // unregisterReceiver throws if the receiver is not registered; swallowing that makes
            // the first call from registerReceiver and repeated onPause calls harmless.
            if (null != videoBroadcastReceiver) unregisterReceiver(videoBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * 网络变动后
     */
    public void videoWifiCome(boolean isWifi) {
        if (null == newsBean) return;
        // This ignores isContinuePlayWidthNet. Wi-Fi hides the overlay and resumes either player;
        // any other change shows the warning overlay and stops playback.
        if (isWifi) {
            if (null != img_play) img_play.animate().alpha(0).start();
            if (null != ll_videoExtra) ll_videoExtra.animate().alpha(0).start();
            if (isVrVideo == -1) {
                vp_video.play();
            } else {
                if (null != playerFragment) playerFragment.play();
            }
        } else {
            if (null != img_play) img_play.animate().alpha(0).start();
            if (null != ll_videoExtra) ll_videoExtra.animate().alpha(1).start();
            rtv_VideoContinue.setText(R.string.news_video_play_continue);
            rtv_messageTitle.setText("");
            Utils.setVisibilityIfChanged(rtv_message, View.VISIBLE);
            rtv_message.setText(R.string.video_net_warning);
            if (isVrVideo == -1) {
                vp_video.stop();
            } else {
                if (null != playerFragment) playerFragment.stopPlay();
            }
        }
    }

    /**
     * 隐藏其他控件
     */
    public void hideOther() {
        // Called once playback starts or the first frame renders, so the thumbnail, play icon and
        // overlay give way to the video.
        Utils.setVisibilityIfChanged(img_thumb, View.GONE);
        img_play.animate().alpha(0).start();
        ll_videoExtra.animate().alpha(0).start();
    }

    /**
     * 额外信息层是否显示
     */
    public boolean isShowingExtraLayout() {
        if (null == newsBean) return false;
        // True while the overlay has any nonzero alpha, including during its fade animation.
        return null != ll_videoExtra && ll_videoExtra.getAlpha() > 0;
    }
}
