/*
 * Full-screen preview that plays a video URI passed in the intent or, when a NewsBean extra is
 * present, that news item's video with share buttons and a mobile-network warning. initView reads
 * the intent, configures the player via initVideoPlayerView, wires clicks in addListener and
 * attaches a DragCloseHelper so dragging the content can close the screen. Player callbacks and
 * button clicks all end in switchPlayVisibility, which turns an integer state into the set of
 * visible overlays, buttons and controls. isPathPlayed records whether path has already been
 * handed to the player, so later resumes continue instead of reloading. The network receiver is
 * registered in onResume only for news videos and unregistered in onPause whenever one was
 * created.
 */
package com.pribevan.community.activity;

import android.content.BroadcastReceiver;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.torvavel.news.listen.AudioPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.community.presenter.SubmitCommunityVideoPreviewPresenter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.DragCloseHelper;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

public class SubmitCommunityVideoPreviewActivity extends BaseActivity<SubmitCommunityVideoPreviewPresenter> {
    @BindView(R2.id.video_view)
    public VideoPlayerView video_view;

    /**
     * Video source and cover image, read from the intent and replaced by the NewsBean's values
     * when one is present; either may be null.
     */
    String path;
    String cover;
    @BindView(R2.id.fl_content)
    View fl_content;
    @BindView(R2.id.rtv_msg)
    TextView rtv_msg;

    //继续
    @BindView(R2.id.rtv_continue)
    View rtv_continue;
    //播放失败
    @BindView(R2.id.rtv_error)
    public View rtv_error;
    @BindView(R2.id.civ_play)
    View civ_play;

    @BindView(R2.id.itl_share_weiXin)
    View itl_share_weiXin;
    @BindView(R2.id.itl_share_friend)
    View itl_share_friend;
    @BindView(R2.id.itl_share_QQ)
    View itl_share_QQ;
    @BindView(R2.id.itl_share_qqzone)
    View itl_share_qqzone;
    @BindView(R2.id.itl_share_dingding)
    View itl_share_dingding;
    @BindView(R2.id.itl_share_weiBo)
    View itl_share_weiBo;

    @BindView(R2.id.ll_control)
    View ll_control;

    private DragCloseHelper dragCloseHelper;

    @BindView(R2.id.ll_extra)
    public View ll_extra;
    @BindView(R2.id.ll_complete)
    public View ll_complete;

    /**
     * Set only when a NewsBean extra exists; it gates the network check before first play, the
     * completion overlay on STATE_END and the network receiver registration.
     */
    boolean isShowNewsBeanVideo;
    NewsBean newsBean;
    BroadcastReceiver networkChangeReceiver;
    UMengToolsInit.ShareBean shareBean;
    /**
     * False until path is first passed to video_view.play(String); playStill uses it to choose
     * between loading the source and resuming.
     */
    boolean isPathPlayed;

    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }

    @Override
    public void initView(SubmitCommunityVideoPreviewPresenter presenter) {
        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getView_line(), View.GONE);
        }
        // The shared player manager is reset and any playing AudioPlayer audio is paused before
        // this screen's video is set up.
        VideoPlayerViewManager.getInstance().reset();
        if (video_view != null) {
            video_view.setShowVoiceButton(false);
        }
        if (AudioPlayer.get().isPlay()) {
            AudioPlayer.get().pause();
        }
        // Missing keys leave path or cover null; for news videos both are overwritten a few lines
        // below.
        path = JumpUtils.getString("COMMUNITY_VIDEO_URI_KEY", getIntent());
        cover = JumpUtils.getString("COMMUNITY_VIDEO_COVER_URI_KEY", getIntent());
        //左侧按钮是否显示，-1显示，其他不显示
        Utils.setVisibilityIfChanged(titleView.getLl_left(), JumpUtils.getInt("COMMUNITY_VIDEO_URI_SHOW_LEFT_KEY", getIntent()) == -1 ? View.VISIBLE : View.GONE);
        //右侧按钮是否显示，-1显示，其他不显示
        Utils.setVisibilityIfChanged(titleView.getLl_right(), JumpUtils.getInt("COMMUNITY_VIDEO_URI_SHOW_RIGHT_KEY", getIntent()) == -1 ? View.VISIBLE : View.GONE);

        //新闻的视频
        newsBean = getIntent().getParcelableExtra("toPreviewVideoActivityNewsBeanKey");
        // News branch: share data uses the first list picture, or null when the list is empty.
        // Both title buttons are hidden here whatever the intent flags said.
        if (newsBean != null) {
            shareBean = new UMengToolsInit.ShareBean(newsBean.list_title, newsBean.share_url,
                    Utils.isEmpty(newsBean.list_pics) ? null : newsBean.list_pics.get(0), newsBean.summary);
            path = newsBean.video_url;
            cover = Utils.isEmpty(newsBean.list_pics) ? null : newsBean.list_pics.get(0);
            isShowNewsBeanVideo = true;

            Utils.setVisibilityIfChanged(titleView.getLl_left(), View.GONE);
            Utils.setVisibilityIfChanged(titleView.getLl_right(), View.GONE);
        }

        // With no cover, the video path itself is passed to the cover loader in
        // initVideoPlayerView.
        if (TextUtils.isEmpty(cover)) {
            cover = path;
        }
        initVideoPlayerView();
        addListener();
        // fl_content and video_view are the views the helper moves while dragging; it only
        // receives events through dispatchTouchEvent.
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(fl_content, video_view);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                return false;
            }

            @Override
            public void dragging(float progress) {

            }

            @Override
            public void dragClose(boolean upOrDown) {
                // Only a true upOrDown closes the screen; false leaves it open.
                if (upOrDown) {
                    SubmitCommunityVideoPreviewActivity.this.onBackPressed();
                }
            }

            @Override
            public void dragStart() {
                // Drag start fades the title buttons and hides the player controls; a cancelled
                // drag brings both back.
                hideOtherView(true);
            }

            @Override
            public void dragCancel() {
                hideOtherView(false);
            }
        });
    }

    /**
     * Compares the view's hit rectangle with the event's X/Y truncated to ints. A null view counts
     * as hit, which makes dispatchTouchEvent skip the drag helper.
     */
    private boolean isTouchInView(View view, MotionEvent ev) {
        if (view == null) {
            return true;
        }
        Rect rectf = new Rect();
        view.getHitRect(rectf);
        return rectf.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches inside ll_control bypass the drag helper; elsewhere the helper gets first
        // chance, and if it consumes the event normal dispatch is skipped.
        if (isTouchInView(ll_control, ev)) {
            return super.dispatchTouchEvent(ev);
        }
        return dragCloseHelper.handleEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing when video_view is null. Title buttons only change alpha, so their visibility
     * and clickability are left as they were.
     */
    public void hideOtherView(boolean hide) {
        if (video_view != null) {
            titleView.getLl_left().animate().alpha(hide ? 0 : 1).start();
            titleView.getLl_right().animate().alpha(hide ? 0 : 1).start();
            if (hide) {
                video_view.getPlayerControlView().hide();
            } else {
                video_view.getPlayerControlView().show();
            }
        }
    }

    public void addListener() {
        rtv_error.setOnClickListener(onClickListener);
        itl_share_weiXin.setOnClickListener(onClickListener);
        itl_share_friend.setOnClickListener(onClickListener);
        itl_share_QQ.setOnClickListener(onClickListener);
        itl_share_qqzone.setOnClickListener(onClickListener);
        itl_share_dingding.setOnClickListener(onClickListener);
        itl_share_weiBo.setOnClickListener(onClickListener);

        // Each share button is shown only when UMengTools reports its platform supported; the
        // Weibo button is not checked and keeps its layout visibility.
        Utils.setVisibilityIfChanged(itl_share_weiXin, UMengTools.isSupported(this, PlatformType.WEIXIN, null) ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_share_friend, UMengTools.isSupported(this, PlatformType.WEIXIN_CIRCLE, null) ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_share_QQ, UMengTools.isSupported(this, PlatformType.QQ, null) ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_share_qqzone, UMengTools.isSupported(this, PlatformType.QZONE, null) ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_share_dingding, UMengTools.isSupported(this, PlatformType.DINGDING, null) ? View.VISIBLE : View.GONE);
        if (newsBean != null) {
            rtv_msg.setText(R.string.video_net_warning);
        }

        rtv_continue.setOnClickListener(onClickListener);
        civ_play.setOnClickListener(onClickListener);
    }

    //按钮点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Share buttons map one-to-one to platforms; the continue, error and play buttons all
            // resume through playStill(true).
            int id = view.getId();
            if (id == R.id.itl_share_weiXin) {
                sharePlatformType(PlatformType.WEIXIN);
            } else if (id == R.id.itl_share_friend) {
                sharePlatformType(PlatformType.WEIXIN_CIRCLE);
            } else if (id == R.id.itl_share_QQ) {
                sharePlatformType(PlatformType.QQ);
            } else if (id == R.id.itl_share_qqzone) {
                sharePlatformType(PlatformType.QZONE);
            } else if (id == R.id.itl_share_dingding) {
                sharePlatformType(PlatformType.DINGDING);
            } else if (id == R.id.itl_share_weiBo) {
                sharePlatformType(PlatformType.SINA);
            } else if (id == R.id.rtv_continue) {
                playStill(true);
            } else if (id == R.id.rtv_error) {
                playStill(true);
            } else if (id == R.id.civ_play) {
                playStill(true);
            }
        }
    };

    @Override
    protected void onRightOneClick(View v) {
        // The right title button reports RESULT_OK to the caller and then closes like a back
        // press.
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void sharePlatformType(PlatformType platformType) {
        // Non-news previews have no shareBean, so share clicks do nothing; type is set to 1 before
        // every share.
        if (shareBean == null) return;
        shareBean.type = 1;
        UMengToolsInit.sharePlatformType(this, platformType, shareBean);
    }

    @Override
    public void finishAnim() {
    }

    @Override
    public void onBackPressed() {
        // Player controls are hidden before the base back handling runs.
        if (video_view != null)
            video_view.getPlayerControlView().hide();
        super.onBackPressed();
    }

    public void initVideoPlayerView() {
        // The player's built-in play button is hidden; this screen uses its own civ_play instead.
        Utils.setVisibilityIfChanged(video_view.getCiv_play(), View.GONE);
        if (video_view.getCiv_cover() != null && !TextUtils.isEmpty(cover)) {
            video_view.getCiv_cover().setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideAppUtils.disPlay(this, cover, video_view.getCiv_cover(), R.color.black);
        }

        // The full-screen button gets a close icon, and its click closes the screen instead of
        // toggling full screen.
        video_view.getImg_full().setImageResource(R.mipmap.app_navigation_icon_close_white);
        video_view.setControlClickListener(new VideoPlayerView.OnControlClickListener() {
            @Override
            public boolean onControlClick(ImageView imageView, int type) {
                if (type == VideoPlayerView.CLICK_FULL_SCREEN) {
                    onBackPressed();
                }
                return false;
            }
        }).setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            @Override
            public void onPlayStateChange(int state, VideoPlayerView videoPlayerView) {
                // PLAY maps to state 0 and PAUSE only hides ll_complete. STATE_END shows the
                // completion view (state 2) for news videos only; any other state hides the
                // ll_complete found inside the player view.
                if (state == VideoPlayerView.STATE_PLAY) {

                    switchPlayVisibility(0);
                } else if (state == VideoPlayerView.STATE_PAUSE) {
                    Utils.setVisibilityIfChanged(ll_complete, View.GONE);
                } else {
                    if (state == VideoPlayerView.STATE_END && isShowNewsBeanVideo) {

                        switchPlayVisibility(2);
                    } else {
                        Utils.setVisibilityIfChanged(videoPlayerView.findViewById(R.id.ll_complete), View.GONE);
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                switchPlayVisibility(4);
            }

            @Override
            public void onRenderedFirstFrame(VideoPlayerView videoPlayerView) {
                switchPlayVisibility(0);
            }
        }).setOnUpDateProgressListener(new PlayerControlView.onUpDateProgressListener() {
            @Override
            public void upDateProgress(VideoPlayerView videoPlayerView, long totalMilliseconds, long currentMilliseconds) {

            }

            @Override
            public void onScrubStop(VideoPlayerView videoPlayerView, long currentMilliseconds) {
                // After the user stops scrubbing, a paused player is started again.
                if (videoPlayerView != null && !videoPlayerView.isPlaying()) {
                    videoPlayerView.play();
                }
            }
        });

        // News videos autoplay when the "wayward_mode" preference is true or the network type is 0
        // or 1; otherwise the warning overlay (state 5) is shown. Non-news videos always autoplay.
        if (isShowNewsBeanVideo) {
            boolean waywardmode = SPUtil.get().getBoolean("wayward_mode");
            int netType = NetUtils.getNetworkType(this);
            if (waywardmode || netType == 0 || netType == 1) {
                play();
            } else {
                showWarning();
            }
        } else {
            play();
        }
        // 400 ms after setup the title buttons fade in and the player controls are shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOtherView(false);
            }
        }, 400);
        // From here on, title button alpha follows the controller: 1 when visible, 0 otherwise.
        video_view.getPlayerControlView().setVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                titleView.getLl_left().animate().alpha(visibility == View.VISIBLE ? 1 : 0).start();
                titleView.getLl_right().animate().alpha(visibility == View.VISIBLE ? 1 : 0).start();
            }
        });

        Utils.setVisibilityIfChanged(video_view.findViewById(R.id.img_overlayFull), View.GONE);
    }

    //播放
    public void play() {
        // Waits 100 ms, then marks the path as played and loads it; nothing happens when
        // video_view is null.
        if (video_view != null) {
            video_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPathPlayed = true;
                    video_view.play(path);
                }
            }, 100);
        }
    }

    /**
     * The first call loads path, later calls resume with play(show). State 0 is applied even when
     * video_view is null, and switchPlayVisibility then returns without changes.
     */
    public void playStill(boolean show) {
        if (video_view != null) {
            if (isPathPlayed) {
                video_view.play(show);
            } else {
                isPathPlayed = true;
                video_view.play(path);
            }
        }
        switchPlayVisibility(0);
    }

    public void showWarning() {
        // The network warning is skipped once playback has reached its end.
        if (video_view != null && !video_view.isPlayingEnd()) {
            switchPlayVisibility(5);
            if (newsBean != null) {
                ((TextView) video_view.findViewById(R.id.rtv_msg)).setText(R.string.video_net_warning);
            }
        }
    }

    //状态：0 播放中，1 显示播放按钮，2 播放完成，4 播放失败，5 网络提醒
    private void switchPlayVisibility(int playState) {
        // States 2, 4 and 5 show the overlay, while 0 and 1 hide it. States 4 and 5 also stop the
        // player, hide the controller and make the overlay clickable so it takes taps. For
        // example, state 5 shows ll_extra, rtv_msg and rtv_continue, hides civ_play, ll_complete
        // and rtv_error, and forces the controls gone.
        if (video_view != null) {
            FrameLayout overlayFrameLayout = video_view.getOverlayFrameLayout();
            Utils.setVisibilityIfChanged(overlayFrameLayout, playState != 1 && playState != 0 ? View.VISIBLE : View.GONE);
            if (playState == 4 || playState == 5) {
                video_view.getOverlayFrameLayout().setClickable(true);
                video_view.stop();
                video_view.hideController();
            } else {
                Utils.setVisibilityIfChanged(video_view.getImg_overlayFull(), View.GONE);
                video_view.getOverlayFrameLayout().setClickable(false);
            }

            Utils.setVisibilityIfChanged(civ_play, playState == 1 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(ll_complete, playState == 2 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(ll_extra, playState == 5 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(rtv_msg, playState == 5 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(rtv_continue, playState == 5 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(rtv_error, playState == 4 ? View.VISIBLE : View.GONE);
            if (playState == 4) {
                rtv_msg.setText("视频播放失败");
            }
            if (playState == 4 || playState == 5) {
                video_view.getPlayerControlView().setVisibilityAbsolute(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released after the base class's own destroy handling.
        super.onDestroy();
        if (video_view != null)
            video_view.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video_view != null)
            video_view.pause();
        // Exceptions are swallowed; unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered.
        try {
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册网络改变接收者,监听网络状态的切换
        if (isShowNewsBeanVideo) {
            // A receiver is fetched from the presenter and registered on every resume of a news
            // video, matching the unregister in onPause.
            networkChangeReceiver = presenter.getNetChangeReceiver();
            registerReceiver(networkChangeReceiver, VideoPlayerViewManager.createNetworkFilter());
        }
    }
}
