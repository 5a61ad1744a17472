/*
 * Keeps one shared video card (a CardView holding a VideoPlayerView, title, back button, share
 * buttons and warning, continue and error overlays) and moves it between list or detail containers
 * and a full-screen host. setupPlayClick stores each item's URL, title, size, share data and sizes
 * as tags on its play button. A click on that button releases the current player, binds the card
 * into the item's container through bindCardView, wires control, state and progress listeners, and
 * then either shows a network warning or starts playback from the saved position. setPlayState
 * maps a small integer state onto the overlays, toggleFullScreen and moveCard relocate the card,
 * and a connectivity receiver stops or resumes playback when the network changes. Everything goes
 * through the one instance from getInstance, which holds the fullScreen flag, the recorded corner
 * radius and a per-path progress map as shared state.
 */
package com.pribevan.xsb_news_common;

import static com.pribevan.xsb_news_common.utils.NewsCommonUtils.setVisibility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;

import cn.torvavel.news.listen.AudioPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseTaskRequest;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.HashMap;
import java.util.Map;

/**
 * ClassName : VideoPlayerViewManager
 * 视频播放器管理类
 * <p>
 */
public class VideoPlayerViewManager {
    /**
     * The single card, inflated on the first bind and reused afterwards; whether it currently has
     * a parent is how the rest of the class tells if it is on screen.
     */
    public CardView cardView;

    /**
     * Player inside cardView. Each play click sets it to null, so bindCardView finds it again in
     * the card and reinstalls its path and visibility listener.
     */
    @SuppressLint("StaticFieldLeak")
    public VideoPlayerView playerView;
    /**
     * This class only reads this player: pauseBackground pauses it whenever the card starts
     * playing, so the two never play together.
     */
    public VideoPlayerView pausablePlayerView;

    public RoundTextView titleView;
    /**
     * warningView and continueView are shown only in play state 5, errorView only in state 4; see
     * setPlayState.
     */
    public RoundTextView warningView;
    public RoundTextView continueView;
    public RoundTextView errorView;
    /**
     * completeLayout is visible only in play state 2 and extraLayout only in state 5;
     * isExtraShowing checks both.
     */
    LinearLayout completeLayout;
    LinearLayout extraLayout;


    private CircleImageView backButton;

    /**
     * Copied from the size passed to bindCardView; setupPlayClick works it out from the URL when
     * the caller passes zero or less.
     */
    public long videoSizeBytes;

    /**
     * True while the card sits in the full-screen host. toggleFullScreen flips it as its last
     * step, resetState clears it and setFullScreen sets it without moving anything.
     */
    private boolean fullScreen = false;
    /**
     * -1 means no radius has been recorded yet, and in that case toggleFullScreen leaves the
     * corners alone.
     */
    private float originalRadius = -1;
    /**
     * Key is the video path, value is the last reported position in milliseconds. upDateProgress
     * writes it, and the retry buttons and play clicks read it to resume.
     */
    private Map<String, Long> progressMap = new HashMap<>();//缓存视频播放进度


    /**
     * Each share view is tagged with the item's ShareBean and is hidden when UMengTools reports
     * the platform as unsupported.
     */
    private View weixinShareView;
    private View friendShareView;
    private View qqShareView;
    private View qzoneShareView;
    private View dingdingShareView;

    /**
     * Only SingletonHolder calls this, so every caller works on the same state.
     */
    private VideoPlayerViewManager() {
    }

    //将播放器控件绑定到新的容器上
    private void bindCardView(ViewGroup decorView, Context context, String title, long videoSize, String videoPath, UMengToolsInit.ShareBean shareBean) {

        // Inflation happens once. Passing the container as root with attach false gives the card
        // layout params made by that container, which moveCard later casts to MarginLayoutParams.
        if (cardView == null)
            cardView = (CardView) LayoutInflater.from(context).inflate(R.layout.news_layout_news_detail_video, decorView, false);

        backButton = (CircleImageView) cardView.findViewById(R.id.civ_videoBack);
        // Back goes through the same control listener as the full-screen icon, so toggleFullScreen
        // does the work of leaving full screen.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (playerView != null) {
                    VideoPlayerView.OnControlClickListener listener = playerView.getOnControlClickListener();
                    if (listener != null) {
                        listener.onControlClick(playerView.getImg_full(), VideoPlayerView.CLICK_FULL_SCREEN);
                    }
                }
            }
        });
        // The card is reused, so these lookups return the same view instances every time; they are
        // repeated so the listeners and tags below are rebound for the new item.
        titleView = (RoundTextView) cardView.findViewById(R.id.rtv_videoTitle);
        completeLayout = (LinearLayout) cardView.findViewById(R.id.ll_complete);
        extraLayout = (LinearLayout) cardView.findViewById(R.id.ll_extra);
        warningView = (RoundTextView) cardView.findViewById(R.id.rtv_msg);
        continueView = (RoundTextView) cardView.findViewById(R.id.rtv_continue);
        errorView = (RoundTextView) cardView.findViewById(R.id.rtv_error);
        weixinShareView = cardView.findViewById(R.id.itl_share_weiXin);
        friendShareView = cardView.findViewById(R.id.itl_share_friend);
        qqShareView = cardView.findViewById(R.id.itl_share_QQ);
        qzoneShareView = cardView.findViewById(R.id.itl_share_qqzone);
        dingdingShareView = cardView.findViewById(R.id.itl_share_dingding);

        if (cardView != null) {
            //记录原始圆角并从原父容器移除
            originalRadius = cardView.getRadius();
            // A view can have only one parent, so the card is taken out of its old container
            // before moveCard or a later add places it elsewhere.
            if (cardView.getParent() != null)
                ((ViewGroup) cardView.getParent()).removeView(cardView);
        }

        //先初始化该播放器控件
        if (playerView == null) {
            // This block runs on every play click because the click handler nulls playerView
            // first. The URL tag on the full-screen icon is what the control listener reads to
            // decide the orientation.
            playerView = (VideoPlayerView) cardView.findViewById(R.id.pv_playerView);
            playerView.setPath(videoPath);
            playerView.isDetachedFromWindow(false);
            playerView.getImg_full().setTag(R.id.videoUrl, videoPath);


            playerView.getPlayerControlView().setVisibilityListener(new PlayerControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    // The title and back button follow the controller's visibility only in full
                    // screen; in the small card they stay hidden.
                    if (!isSmallScreen()) {
                        setVisibility(titleView, visibility);
                        setVisibility(backButton, visibility);
                    } else {
                        setVisibility(titleView, View.GONE);
                        setVisibility(backButton, View.GONE);
                    }
                }
            });
        }
        playerView.initSpeed();

        // Clearing the first-frame flag and showing the cover hides the previous video's last
        // frame. setPlayState hides the cover again once isOnRenderedFirstFrame reports true.
        playerView.setOnRenderedFirstFrame(false);
        setVisibility(playerView.getCiv_cover(), View.VISIBLE);

        // The retry views carry the path so their click replays this video rather than whatever
        // the card showed before.
        continueView.setTag(R.id.videoUrl, videoPath);
        errorView.setTag(R.id.videoUrl, videoPath);
        // One listener serves the five share views and the two retry views, and it dispatches on
        // view id. The context must be an Activity for the share casts.
        View.OnClickListener shareClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.itl_share_weiXin) {
                    shareVideo((Activity) context, v, PlatformType.WEIXIN);
                } else if (i == R.id.itl_share_friend) {
                    shareVideo((Activity) context, v, PlatformType.WEIXIN_CIRCLE);
                } else if (i == R.id.itl_share_QQ) {
                    shareVideo((Activity) context, v, PlatformType.QQ);
                } else if (i == R.id.itl_share_qqzone) {
                    shareVideo((Activity) context, v, PlatformType.QZONE);
                } else if (i == R.id.itl_share_dingding) {
                    shareVideo((Activity) context, v, PlatformType.DINGDING);
                } else if (i == R.id.rtv_continue) {
                    setBackgroundColor(playerView.getResources().getColor(R.color.xsb_videoBg));
                    String path = (String) v.getTag(R.id.videoUrl);

                    // The saved position is passed directly, not -100, so playVideo seeks to it
                    // without a second lookup; 0 means start from the beginning.
                    playVideo(path, true, getSavedProgress(path));
                } else if (i == R.id.rtv_error) {
                    setBackgroundColor(playerView.getResources().getColor(R.color.xsb_videoBg));
                    String path = (String) v.getTag(R.id.videoUrl);

                    playVideo(path, true, getSavedProgress(path));
                }
            }
        };

        weixinShareView.setOnClickListener(shareClickListener);
        friendShareView.setOnClickListener(shareClickListener);
        qqShareView.setOnClickListener(shareClickListener);
        qzoneShareView.setOnClickListener(shareClickListener);
        dingdingShareView.setOnClickListener(shareClickListener);

        weixinShareView.setTag(R.id.shareBean, shareBean);
        friendShareView.setTag(R.id.shareBean, shareBean);
        qqShareView.setTag(R.id.shareBean, shareBean);
        qzoneShareView.setTag(R.id.shareBean, shareBean);
        dingdingShareView.setTag(R.id.shareBean, shareBean);

        continueView.setOnClickListener(shareClickListener);
        errorView.setOnClickListener(shareClickListener);

        // The overlays are reset to the network warning text, since showPlayerError may have
        // replaced it during an earlier playback.
        videoSizeBytes = videoSize;

        warningView.setText(R.string.video_net_warning);
        titleView.setText(title);

        /**
         * 重置播放器
         * */
        releasePlayer();

        // Share buttons for platforms that UMengTools does not support are hidden; the check runs
        // on every bind.
        setVisibility(weixinShareView, UMengTools.isSupported(context, PlatformType.WEIXIN, null) ? View.VISIBLE : View.GONE);
        setVisibility(friendShareView, UMengTools.isSupported(context, PlatformType.WEIXIN_CIRCLE, null) ? View.VISIBLE : View.GONE);
        setVisibility(qqShareView, UMengTools.isSupported(context, PlatformType.QQ, null) ? View.VISIBLE : View.GONE);
        setVisibility(qzoneShareView, UMengTools.isSupported(context, PlatformType.QZONE, null) ? View.VISIBLE : View.GONE);
        setVisibility(dingdingShareView, UMengTools.isSupported(context, PlatformType.DINGDING, null) ? View.VISIBLE : View.GONE);
    }

    /**
     * Below API 17 this returns false without checking anything, because Activity.isDestroyed does
     * not exist there.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                LogUtils.m("-------------isActivityDestroy---true----->");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when the context is null or the configuration lookup throws; it never
     * rethrows.
     */
    public static boolean isLandscape(Context context) {
        boolean isLndscape = false;
        if (context == null)
            return isLndscape;
        try {
            Configuration mConfiguration = context.getResources().getConfiguration();
            isLndscape = mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLndscape;
    }


    private boolean isSmallScreen() {
        return !fullScreen;
    }

    /**
     * Holder idiom: the instance is created on first use, and JVM class initialisation makes that
     * thread-safe.
     */
    public static VideoPlayerViewManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Only CONNECTIVITY_ACTION is matched, so the receiver hears nothing but network changes.
     */
    public static IntentFilter createNetworkFilter() {
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        return networkFilter;
    }

    /**
     * The receiver keeps its own counters, so each registration starts fresh.
     */
    private BroadcastReceiver createNetReceiver(final VideoPlayInterface vpi) {

        BroadcastReceiver receiver = new BroadcastReceiver() {
            int clickCount = 0;
            boolean skipFirst = true;

            @Override
            public void onReceive(Context context, Intent intent) {
                // CONNECTIVITY_ACTION is sticky, so registering delivers the current state
                // straight away; skipping that first delivery keeps registration from being
                // treated as a network change.
                if (skipFirst) {
                    skipFirst = false;
                    return;
                }

                int type = NetUtils.getNetworkType(context);

                String name = getNetworkName(type);

                // Acts only for types 1, 2 and 3, which are the ones getNetworkName names, and
                // only while the card is attached to a container.
                if (!TextUtils.isEmpty(name) && cardView != null && cardView.getParent() != null) {

                    // Broadcasts delivered to an activity other than the one that registered this
                    // receiver are ignored.
                    if (VideoPlayerViewManager.getInstance().playerView == null || vpi.getActivity() != context) {
                        return;
                    }
                    // Counts consecutive type-1 broadcasts; any other type resets it to 0. A run
                    // of Wi-Fi broadcasts gives counts 1, 2, 3, so the toast appears only on the
                    // first one, while every type 2 or 3 broadcast toasts.
                    clickCount = type == 1 ? clickCount + 1 : 0;

                    if (clickCount < 2)
                        ToastUtils.showTopTextToast(vpi.getActivity(), String.format("切换至%s", name));
                    if (type == 3 || type == 2) {
                        // State 5 (through showNetWarning) stops the player and shows the warning
                        // with its continue button.
                        setBackgroundColor(context.getResources().getColor(R.color.xsb_videoBg));
                        showNetWarning();
                    }
                    else if (type == 1 && extraLayout != null && extraLayout.getVisibility() == View.VISIBLE ||
                            errorView != null && errorView.getVisibility() == View.VISIBLE) {
                        // Only type 1 can get here, since 2 and 3 are handled above. Because &&
                        // binds tighter than ||, a visible error overlay alone also leads here.
                        // Clicking continueView replays from the saved position.
                        setPlayState(0);
                        if (VideoPlayerViewManager.getInstance().continueView != null)
                            VideoPlayerViewManager.getInstance().continueView.performClick();
                    }
                }
            }
        };
        return receiver;
    }

    /**
     * Types 2 and 3 share one label and 1 is Wi-Fi; any other type, including 0, gives null, which
     * the receiver treats as nothing to report.
     */
    public static String getNetworkName(int type) {
        String netName = null;
        switch (type) {
            case 2:
            case 3:
                netName = "流量";
                break;


            case 1:
                netName = "wi-fi";
                break;
        }
        return netName;
    }

    public void setBackgroundColor(@ColorInt int color) {
    }

    /**
     * Returns the parent when the sender or its parent is a CardView, otherwise the grandparent; a
     * play button nested one level inside an item container therefore resolves to that container.
     * A missing parent throws inside the try and yields null.
     */
    private ViewGroup findVideoGroup(View sender) {
        if (sender == null)
            return null;
        ViewGroup videoContainerView = null;
        try {
            ViewParent parent = sender.getParent();
            videoContainerView = sender instanceof CardView || parent instanceof CardView ? (ViewGroup) parent : (ViewGroup) parent.getParent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoContainerView;
    }

    private void releasePlayer() {

        if (playerView != null) {
            // The path is cleared before release so the player holds no URL that a later play call
            // could pick up.
            playerView.setPath(null);
            playerView.release();
        }
    }

    //视频地址参数isVertical不为1时返回true
    public boolean isVertical(String videoPath) {
        // Example: "...?isVertical=1" returns false, while a URL without that parameter returns
        // true. Opaque URIs cannot carry query parameters and also return true.
        Uri u = Uri.parse(videoPath);
        return !"1".equals(u.isOpaque() ? null : u.getQueryParameter("isVertical"));
    }


    //判断播放控件是否已从父容器移除
    public boolean isCardDetached() {
        return cardView != null && cardView.getParent() == null;
    }

    public boolean isExtraShowing() {
        // Listeners use this to keep the play icon hidden while the complete or network overlay is
        // up.
        return completeLayout != null && completeLayout.getVisibility() == View.VISIBLE ||
                extraLayout != null && extraLayout.getVisibility() == View.VISIBLE;
    }

    //响应返回按键全屏
    public boolean handleBackPressed(Activity activity) {
        // Only consumes back when in full screen with the card attached directly to the decor
        // view. It leaves through the control listener so the size, icons and orientation are
        // restored the same way a tap would restore them.
        if (fullScreen && cardView != null && cardView.getParent() == activity.getWindow().getDecorView()) {

            if (playerView != null) {
                VideoPlayerView.OnControlClickListener listener = playerView.getOnControlClickListener();
                if (listener != null) {
                    listener.onControlClick(playerView.getImg_full(), VideoPlayerView.CLICK_FULL_SCREEN);
                }
            }
            return true;
        }
        return false;
    }


    public void checkDetached() {
        if (playerView == null)
            return;
        isCardDetached();
    }

    public void onPause() {
        if (playerView != null) {
            isLandscape(AppManager.getAppManager().currentActivity());
        }
        // getInstance().playerView is this same field, since only one instance exists; a finished
        // video is left alone so its end state is not disturbed.
        if (playerView != null && !getInstance().playerView.isPlayingEnd())
            playerView.pause();
        pauseBackground();
    }

    public void pauseBackground() {
        if (getInstance().pausablePlayerView != null)
            getInstance().pausablePlayerView.pause();
    }


    /**
     * The caller must keep the returned receiver and hand it to unregisterNetReceiver, because no
     * reference to it is stored here.
     */
    public BroadcastReceiver registerNetReceiver(VideoPlayInterface vpi) {
        Activity mResumedActivity = vpi.getActivity();
        BroadcastReceiver networkMonitor = createNetReceiver(vpi);
        mResumedActivity.registerReceiver(networkMonitor, createNetworkFilter());
        return networkMonitor;
    }


    public void reset() {
        resetState(false);
    }

    // 释放当前实例与播放器的引用
    public void resetState(boolean back) {
        fullScreen = false;
        getInstance().detachCard();
        if (!back)
            pauseBackground();
    }

    public void setFullScreen(boolean fullScreen) {
        // Only the flag changes here; the card stays where it is, so isSmallScreen and
        // toggleFullScreen will act on the new value.
        this.fullScreen = fullScreen;
    }

    /** 列表停止滚动后可以自动播放 */
    public boolean playEnabled;
    /** banner 视频准备好后立即播放 */
    public boolean playWhenReady;
    /** 后台（可暂停）播放器正在播放 */
    public boolean playing;

    public void setPlayEnabled(boolean playEnabled) {
        this.playEnabled = playEnabled;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void showNetWarning() {
        // State 5 stops playback and shows extraLayout, warningView and continueView. The text is
        // reset because showPlayerError overwrites the same view.
        setPlayState(5);
        if (warningView != null)
            warningView.setText(R.string.video_net_warning);
    }

    /**
     * A progress of -100 means the saved position should be looked up. The seek comes after
     * play(path), when the player exists; without a player, or at 0 or below, no seek happens.
     */
    private void playVideo(String path, boolean isNeedFullWatchWarn, long progress) {
        setPlayState(0);
        if (playerView != null) {
            playerView.play(path);
            pauseBackground();
        }

        if (progress == -100)
            progress = getSavedProgress(path);

        if (progress > 0 && playerView != null && playerView.getPlayer() != null)
            playerView.getPlayer().seekTo(progress);
    }

    /**
     * Same flow as playVideo but calls playNoCache; the play click path starts videos through this
     * one.
     */
    private void playVideoNoCache(String path, boolean isNeedFullWatchWarn, long progress) {
        setPlayState(0);
        if (playerView != null) {
            playerView.playNoCache(path);
            pauseBackground();
        }
        if (progress == -100)
            progress = getSavedProgress(path);

        if (progress > 0 && playerView != null && playerView.getPlayer() != null)
            playerView.getPlayer().seekTo(progress);
    }

    /**
     * Holder class loaded on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final VideoPlayerViewManager instance = new VideoPlayerViewManager();
    }

    /**
     * 列表播放状态回调
     */
    public interface OnPlayCompleteListener {
        /**
         * The return value decides whether the shared complete overlay appears on STATE_END, and
         * it replaces the default that comes from whether a ShareBean was given.
         */
        boolean onPlayStateChange(int playStateEnd, VideoPlayerView playerView);
    }


    public void unregisterNetReceiver(VideoPlayInterface vpi, BroadcastReceiver receiver) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
        // caught and logged, so calling this twice is harmless.
        try {
            Activity mResumedActivity = vpi.getActivity();
            mResumedActivity.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public long getSavedProgress(String path) {
        // Returns 0 for unknown paths and for null values. HashMap accepts a null key, so a null
        // path also returns 0.
        return !progressMap.containsKey(path) || progressMap.get(path) == null ? 0 : progressMap.get(path);
    }

    public Map<String, Long> getProgressMap() {
        // Returns the live map, and upDateProgress writes to it directly.
        return progressMap;
    }

    //播放控件复位
    private void detachCard() {
        // Does nothing if no card was ever bound or the player was already cleared.
        if (cardView == null || getInstance().playerView == null)
            return;
        if (cardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cardView.getParent()).removeView(getInstance().cardView);
        }
        releasePlayer();
    }


    /**
     * fullScreen is read before it is flipped at the end, so each branch describes the state being
     * left. Entering moves the card from the item container to the decor view with width and
     * height -1, which is MATCH_PARENT, and top margin 0; leaving moves it back with the item's
     * own size and margin.
     */
    private void toggleFullScreen(BaseActivity activity, ViewGroup parent, int parentWidth, int parentHeight, int topMargin, String videoUrl) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        boolean isVertical = isVertical(videoUrl);

        if (fullScreen) {
            // Corners are squared for full screen and the recorded radius is put back on exit;
            // with no radius recorded they are left unchanged.
            if (originalRadius != -1)
                cardView.setRadius(originalRadius);
            VideoPlayerViewManager.getInstance().moveCard(decorView, parent, parentWidth, parentHeight, topMargin);
            setVisibility(titleView, View.GONE);
            setVisibility(backButton, View.GONE);
        } else {
            if (originalRadius != -1)
                cardView.setRadius(0);
            VideoPlayerViewManager.getInstance().moveCard(parent, decorView, -1, -1, 0);
            setVisibility(titleView, View.VISIBLE);
            setVisibility(backButton, View.VISIBLE);
        }
        LogUtils.m("-------onFullScreenClick---------->" + playerView + "-->" + isVertical);
        if (playerView != null) {
            try {
                FrameLayout controlView = playerView.getPlayerControlView();
                if (controlView != null) {
                    ImageView img_full = playerView.getImg_full();
                    ImageView img_overlayFull = playerView.getImg_overlayFull();
                    // When leaving, both icons show the full-screen image. When entering, they
                    // show the small-screen image if isVertical is true and the close image
                    // otherwise.
                    if (img_overlayFull != null)
                        img_overlayFull.setImageResource(fullScreen ? R.mipmap.newsdetailspage_video_icon_fullscreen : isVertical ? R.mipmap.newsdetailspage_video_icon_smallscreen : R.mipmap.app_navigation_icon_close_white);
                    img_full.setImageResource(fullScreen ? R.mipmap.newsdetailspage_video_icon_fullscreen : isVertical ? R.mipmap.newsdetailspage_video_icon_smallscreen : R.mipmap.app_navigation_icon_close_white);
                    playerView.initSpeedWidthAndText(!fullScreen);
                    controlView.requestLayout();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Passes true when leaving full screen and false when entering.
        StatusBarUtils.bottomUIMenuVisibility(activity, !fullScreen);
        // Orientation changes only when isVertical is true: sensor landscape on entering and
        // portrait on leaving.
        if (isVertical) {
            if (!fullScreen)
                StatusBarUtils.convertActivityFromTranslucent(activity);
            activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        fullScreen = !fullScreen;
    }

    private void shareVideo(final Activity activity, View v, PlatformType platformType) {
        // All five share views hold the same bean, so setting type here changes it for every
        // platform.
        final UMengToolsInit.ShareBean shareBean = (UMengToolsInit.ShareBean) v.getTag(R.id.shareBean);
        if (shareBean == null)
            return;
        shareBean.type = 1;
        UMengToolsInit.sharePlatformType(activity, platformType, shareBean, new UMengShareSimpleListener() {

            @Override
            public void onStart(PlatformType platformType) {
                // The task is reported only when the link's path equals the video path resource
                // and the link has a non-empty id parameter; the id becomes the task's target.
                if (!TextUtils.isEmpty(shareBean.link)) {
                    Uri u = Uri.parse(shareBean.link);
                    String path = u.getPath();
                    if (TextUtils.equals(activity.getString(R.string.news_type_VIDEO_Path), path)) {
                        String newsId = u.getQueryParameter("id");
                        if (!TextUtils.isEmpty(newsId)) {
                            BaseTaskRequest taskRequest = new BaseTaskRequest();
                            taskRequest.member_type = taskRequest.memberType = activity.getResources().getInteger(R.integer.xsb_mvp_task_share_name);
                            taskRequest.target_id = newsId;
                            UMengToolsInit.doTask(activity.getApplicationContext(), taskRequest);
                        }
                    }
                }
            }

            @Override
            public void onCancel(PlatformType platformType) {
                LogUtils.m("----------------onCancel------------>" + fullScreen);
                // After the share UI closes, the bottom UI visibility is set again from the
                // current fullScreen flag.
                StatusBarUtils.bottomUIMenuVisibility(activity, fullScreen);
            }

            @Override
            public void onError(PlatformType platformType, String reason) {
                LogUtils.m("-----------------onError----------->" + fullScreen);
                StatusBarUtils.bottomUIMenuVisibility(activity, fullScreen);
            }

            @Override
            public void onResult(PlatformType platformType) {
                LogUtils.m("------------onResult---------------->" + fullScreen);
                StatusBarUtils.bottomUIMenuVisibility(activity, fullScreen);
            }
        });
    }

    //播放状态:0正常播放,1保留播放按钮,2播放完成,4播放出错,5网络提示
    private void setPlayState(int playState) {

        if (playerView != null) {
            // The cover stays visible until the player reports that its first frame has been
            // rendered.
            setVisibility(playerView.getCiv_cover(), playerView.isOnRenderedFirstFrame() ? View.GONE : View.VISIBLE);

            // States 4 and 5 stop the player, hide its controls and make the overlay frame
            // clickable; the overlay full-screen icon appears only in full screen.
            boolean isOverlayFullVisible = playState == 4 || playState == 5;
            if (isOverlayFullVisible) {
                playerView.getOverlayFrameLayout().setClickable(true);
                playerView.stop();
                playerView.hideController();
                setVisibility(playerView.getImg_overlayFull(), fullScreen ? View.VISIBLE : View.GONE);
            } else {
                playerView.getOverlayFrameLayout().setClickable(false);
                setVisibility(playerView.getImg_overlayFull(), View.GONE);
            }

        }
        // Each overlay belongs to one state. For example, state 5 shows extraLayout, warningView
        // and continueView and hides completeLayout and errorView.
        setVisibility(completeLayout, playState == 2 ? View.VISIBLE : View.GONE);
        setVisibility(extraLayout, playState == 5 ? View.VISIBLE : View.GONE);
        setVisibility(warningView, playState == 5 ? View.VISIBLE : View.GONE);
        setVisibility(continueView, playState == 5 ? View.VISIBLE : View.GONE);
        setVisibility(errorView, playState == 4 ? View.VISIBLE : View.GONE);
        // Only state 1 keeps the player's own play icon; every other state hides it.
        if (playState != 1) {
            if (playerView != null)
                setVisibility(playerView.getCiv_play(), View.GONE);
        }
    }

    private void showComplete() {
        if (playerView != null)
            setBackgroundColor(playerView.getResources().getColor(R.color.xsb_videoBg));
        // State 2 shows completeLayout and hides the warning and error overlays.
        setPlayState(2);
    }


    private void showPlayerError(ExoPlaybackException e) {
        e.printStackTrace();
        if (playerView != null)
            setBackgroundColor(playerView.getResources().getColor(R.color.xsb_videoBg));
        // State 4 stops playback and shows errorView, whose click replays from the saved position.
        setPlayState(4);
        if (warningView != null)
            warningView.setText("视频播放失败");
    }

    private void moveCard(ViewGroup removeParentView, ViewGroup addParentView, int cardWidth, int cardHeight, int topMargin) {
        // Both the removal here and the in-place branch below test indexOfChild greater than 0.
        if (removeParentView != null && removeParentView.indexOfChild(this.cardView) > 0) {
            removeParentView.removeView(this.cardView);
        }

        if (addParentView != null) {
            // If the card is already a child of the target, only its size and top margin are
            // updated and the method returns without animating.
            if (addParentView.indexOfChild(this.cardView) > 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.width = cardWidth;
                layoutParams.height = cardHeight;
                layoutParams.topMargin = topMargin;
                this.cardView.setLayoutParams(layoutParams);
                return;
            }

            // Width or height -1 is MATCH_PARENT, which is how full-screen placement fills the
            // host.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            layoutParams.width = cardWidth;
            layoutParams.height = cardHeight;
            layoutParams.topMargin = topMargin;
            this.cardView.setLayoutParams(layoutParams);
            addParentView.addView(this.cardView);
        }


        if (addParentView != null) {
            // Any running animation is cancelled before the fade-in starts, so repeated moves do
            // not stack animations.
            Animation an = cardView.getAnimation();
            if (an != null) {
                an.cancel();
            }
            cardView.clearAnimation();
            Animation aa = AnimationUtils.loadAnimation(addParentView.getContext(), R.anim.news_video_alpha_in);
            cardView.setAnimation(aa);
            aa.start();
        }

        // A finished video shows the cover again after a move instead of its last frame.
        if (playerView != null && playerView.isPlayingEnd()) {
            playerView.setOnRenderedFirstFrame(false);
            setVisibility(playerView.getCiv_cover(), View.VISIBLE);
        }

    }


    public void setupPlayClick(ImageView playButton, final UMengToolsInit.ShareBean shareBean, String videoUrl, String title, long videoSize, ViewGroup decorView, int parentWidth, int parentHeight, int topMargin, boolean addListener, final OnPlayCompleteListener onPlayCompleteListener, final NewsBean newsBean) {
        // Example: a size of 0 is replaced by the size NewsCommonUtils.getVideoSizeBytes derives
        // from the URL.
        if (videoSize <= 0)
            videoSize = NewsCommonUtils.getVideoSizeBytes(videoUrl);

        // Everything the click needs travels in tags on the button itself, so each list item's
        // button carries its own data. The top margin tag is stored as 0.
        playButton.setTag(R.id.videoUrl, videoUrl);
        playButton.setTag(R.id.videoTitle, title);
        playButton.setTag(R.id.video_size, videoSize);
        playButton.setTag(R.id.shareBean, shareBean);
        playButton.setTag(R.id.decorView, decorView);
        playButton.setTag(R.id.width, parentWidth);
        playButton.setTag(R.id.height, parentHeight);
        playButton.setTag(R.id.marginTop, 0);
        if (onPlayCompleteListener != null) {
            playButton.setTag(R.id.onPlayCompleteListener, onPlayCompleteListener);
        }


        View.OnClickListener varaClickListener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // If the hosting activity is gone, the player is released and nothing is bound.
                if (v.getContext() instanceof Activity && VideoPlayerViewManager.isActivityDestroyed((Activity) v.getContext())) {
                    if (playerView != null) {
                        playerView.release();
                    }
                    playerView = null;
                    return;
                }
                // Audio from AudioPlayer is paused so it does not play over the video.
                if (AudioPlayer.get().isPlay()) {
                    AudioPlayer.get().pause();
                }
                if (playerView != null) {
                    playerView.release();
                }
                // Nulling the field makes bindCardView look the player up and configure it again
                // for this item.
                playerView = null;
                final String path = (String) v.getTag(R.id.videoUrl);
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showTopTextToast(v.getContext(), "视频地址为空");
                    return;
                }
                final String videoTitle = (String) v.getTag(R.id.videoTitle);
                // The unboxing casts need the tags set in setupPlayClick: a Long for the size and
                // Integers for the sizes.
                final long videoSize = (long) v.getTag(R.id.video_size);
                final UMengToolsInit.ShareBean shareBean = (UMengToolsInit.ShareBean) v.getTag(R.id.shareBean);
                final View playButton = findVideoGroup(v).findViewById(R.id.civ_playButton);
                View bufferingView = findVideoGroup(v).findViewById(R.id.exo_buffering);
                // The detach listener resets the card when this item's container leaves the
                // window, for example when a list recycles it.
                if (addListener) {
                    addDetachListener(findVideoGroup(v), v);
                }

                // Host used for full-screen placement by the state and error callbacks below,
                // while toggleFullScreen uses the activity's decor view.
                final ViewGroup decorGroup = (ViewGroup) v.getTag(R.id.decorView);

                //将播放控件绑定到视频容器
                getInstance().bindCardView(findVideoGroup(v), findVideoGroup(v).getContext(), videoTitle, videoSize, path, shareBean);
                setVisibility(playButton, View.GONE);
                setVisibility(bufferingView, View.VISIBLE);

                final int width = (int) v.getTag(R.id.width);
                final int height = (int) v.getTag(R.id.height);
                final int topMargin = (int) v.getTag(R.id.marginTop);


                // Buttons other than civ_pic_with_tag always play with sound. List buttons reuse
                // an app-wide tag, which the mute toggle below fills with isNoVoice(); with
                // nothing stored the list plays muted.
                if (v.getId() != R.id.civ_pic_with_tag) {
                    playerView.setNoVoice(false);
                } else {

                    Object isEnableVoice = XSBCoreApplication.getInstance().getTag(R.id.news_list_video_voice, false);
                    //列表是否开启声音
                    if (isEnableVoice instanceof Boolean) {
                        playerView.setNoVoice((Boolean) isEnableVoice);
                    } else playerView.setNoVoice(true);
                }
                playerView.setControlClickListener(new VideoPlayerView.OnControlClickListener() {
                    @Override
                    public boolean onControlClick(ImageView img_full, int which) {
                        // For a URL where isVertical is false, the item's play button comes back
                        // and its buffering view is hidden before the card moves to full screen.
                        if (which == VideoPlayerView.CLICK_FULL_SCREEN) {
                            BaseActivity activity = (BaseActivity) findVideoGroup(v).getContext();
                            String videoUrl = (String) img_full.getTag(R.id.videoUrl);
                            if (!isVertical(videoUrl)) {
                                setVisibility(playButton, View.VISIBLE);
                                setVisibility(bufferingView, View.GONE);
                            }
                            toggleFullScreen(activity, findVideoGroup(v), width, height, topMargin, videoUrl);
                        } else if (which == VideoPlayerView.CLICK_NO_VOICE) {
                            playerView.voiceClick();
                            if (v.getId() == R.id.civ_pic_with_tag)
                                XSBCoreApplication.getInstance().setTag(R.id.news_list_video_voice, playerView.isNoVoice());
                            // Only the mute click returns true; a full-screen click and any other
                            // click return false.
                            return true;
                        }
                        return false;
                    }
                }).setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
                    boolean enabled = true;

                    @Override
                    public void onPlayerError(ExoPlaybackException error, VideoPlayerView player) {
                        // On error the item's play button returns and the card is placed in the
                        // host that matches the current mode, with the error overlay up.
                        setVisibility(playButton, View.VISIBLE);
                        setVisibility(bufferingView, View.GONE);

                        getInstance().showPlayerError(error);
                        if (enabled)
                            VideoPlayerViewManager.getInstance().moveCard(
                                    VideoPlayerViewManager.getInstance().isSmallScreen() ? decorGroup : findVideoGroup(v),
                                    VideoPlayerViewManager.getInstance().isSmallScreen() ? findVideoGroup(v) : decorGroup,
                                    VideoPlayerViewManager.getInstance().isSmallScreen() ? width : -1,
                                    VideoPlayerViewManager.getInstance().isSmallScreen() ? height : -1,
                                    VideoPlayerViewManager.getInstance().isSmallScreen() ? topMargin : 0
                            );

                        if (isExtraShowing())
                            setVisibility(player.getCiv_play(), View.GONE);
                    }

                    @Override
                    public void onPlayStateChange(int playState, VideoPlayerView player) {

                        boolean isNeedLocalEnd = false;

                        // By default a ShareBean means the shared complete overlay is shown at the
                        // end; a stored OnPlayCompleteListener overrides that with its return
                        // value.
                        if (shareBean != null)
                            isNeedLocalEnd = true;
                        if (v.getTag(R.id.onPlayCompleteListener) instanceof OnPlayCompleteListener) {
                            OnPlayCompleteListener onPlayCompleteListener = (OnPlayCompleteListener) v.getTag(R.id.onPlayCompleteListener);
                            if (onPlayCompleteListener != null) {
                                isNeedLocalEnd = onPlayCompleteListener.onPlayStateChange(playState, player);
                            }
                        }

                        // The first STATE_PLAY after a bind places the card, because bindCardView
                        // took it out of its old parent. State 0 clears the overlays and audio is
                        // paused again.
                        if (playState == VideoPlayerView.STATE_PLAY) {
                            if (enabled)
                                VideoPlayerViewManager.getInstance().moveCard(
                                        VideoPlayerViewManager.getInstance().isSmallScreen() ? decorGroup : findVideoGroup(v),
                                        VideoPlayerViewManager.getInstance().isSmallScreen() ? findVideoGroup(v) : decorGroup,
                                        VideoPlayerViewManager.getInstance().isSmallScreen() ? width : -1,
                                        VideoPlayerViewManager.getInstance().isSmallScreen() ? height : -1,
                                        VideoPlayerViewManager.getInstance().isSmallScreen() ? topMargin : 0
                                );
                            setVisibility(playButton, View.VISIBLE);
                            setVisibility(bufferingView, View.GONE);

                            VideoPlayerViewManager.getInstance().setPlayState(0);
                            if (AudioPlayer.get().isPlay()) {
                                AudioPlayer.get().pause();
                            }
                        } else if (playState == VideoPlayerView.STATE_PAUSE) {
                            // A pause hides the complete overlay so it does not stay on top of a
                            // resumable video.
                            setVisibility(VideoPlayerViewManager.getInstance().completeLayout, View.GONE);
                        } else if (playState == VideoPlayerView.STATE_END) {
                            if (isNeedLocalEnd)
                                VideoPlayerViewManager.getInstance().showComplete();
                            // At the end the controller is shown whether or not the complete
                            // overlay appears.
                            player.showController(true);
                        }
                        if (isExtraShowing())
                            setVisibility(player.getCiv_play(), View.GONE);
                    }

                    @Override
                    public void onRenderedFirstFrame(VideoPlayerView player) {
                        // State 0 is applied again so setPlayState re-checks the cover against the
                        // rendered-frame flag and drops leftover overlays.
                        VideoPlayerViewManager.getInstance().setPlayState(0);
                        if (isExtraShowing())
                            setVisibility(player.getCiv_play(), View.GONE);
                    }
                }).setOnUpDateProgressListener(new PlayerControlView.onUpDateProgressListener() {
                    @Override
                    public void onScrubStop(VideoPlayerView playerView, long position) {
                        // After a seek-bar drag a paused video resumes; the parameter hides the
                        // field of the same name.
                        if (playerView != null && !playerView.isPlaying()) {
                            playerView.play();
                            VideoPlayerViewManager.getInstance().pauseBackground();
                        }
                    }

                    @Override
                    public void upDateProgress(VideoPlayerView player, final long duration, long progress) {
                        // While progress is below duration, the current position is stored for
                        // the path. Once progress reaches duration, the stored entry is dropped.
                        // For example, progress 30000 with duration 60000 stores 30000, so a later
                        // resume seeks to 30 s.
                        if (duration > progress) {//缓存视频的进度
                            // A null path or a zero duration stores nothing.
                            if (player.getPath() != null && duration != 0)
                                VideoPlayerViewManager.getInstance().getProgressMap().put(player.getPath(), progress);
                        } else {
                            VideoPlayerViewManager.getInstance().getProgressMap().remove(player.getPath());
                        }

                    }
                });

                // The no-voice icon on the control view is hidden for every video started here.
                setVisibility(playerView.getPlayerControlView().getCiv_noVoice(), View.GONE);

                // The position is read before playback starts and is handed to playVideoNoCache,
                // which seeks to it when it is greater than 0.
                long savedProgress = VideoPlayerViewManager.getInstance().getSavedProgress(path);

                setVisibility(playerView.getCiv_cover(), View.VISIBLE);

                if (playerView.getCiv_cover() != null)
                    playerView.getCiv_cover().setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover uses the share image, so the ShareBean is expected to be non-null
                // here.
                GlideApp.with(v.getContext()).load(shareBean.imgUrl).into(playerView.getCiv_cover());
                // Unless the "wayward_mode" preference is set, network types other than 0 and 1
                // stop here. Example: type 2 places the card and shows the warning without
                // playing, while type 1 goes on to play.
                if (!SPUtil.get().getBoolean("wayward_mode")) {
                    int netType = NetUtils.getNetworkType(XSBCoreApplication.getInstance());
                    if (netType != 0 && netType != 1) {
                        VideoPlayerViewManager.getInstance().moveCard(
                                VideoPlayerViewManager.getInstance().isSmallScreen() ? decorGroup : findVideoGroup(v),
                                VideoPlayerViewManager.getInstance().isSmallScreen() ? findVideoGroup(v) : decorGroup,
                                VideoPlayerViewManager.getInstance().isSmallScreen() ? width : -1,
                                VideoPlayerViewManager.getInstance().isSmallScreen() ? height : -1,
                                VideoPlayerViewManager.getInstance().isSmallScreen() ? topMargin : 0

                        );
                        VideoPlayerViewManager.getInstance().showNetWarning();
                        return;
                    }
                }
                // Passing isNeedFullWatchWarn false; the saved position, when greater than 0,
                // becomes the start point.
                VideoPlayerViewManager.getInstance().playVideoNoCache(path, false, savedProgress);
            }
        };

        playButton.setOnClickListener(varaClickListener);

    }


    public void setupPlay(ImageView playButtonView, final UMengToolsInit.ShareBean shareBean, String videoUrl, String title, long videoSize, ViewGroup decorView, int parentWidth, int parentHeight, int topMargin, boolean addListener, NewsBean newsBean) {
        // No completion listener is passed, so the end overlay depends only on whether a ShareBean
        // is given.
        setupPlayClick(playButtonView, shareBean, videoUrl, title, videoSize, decorView, parentWidth, parentHeight, topMargin, addListener, null, newsBean);
    }


    private void addDetachListener(final ViewGroup videoContainer, final View playButtonView) {
        // The listener is one-shot and removes itself after the first detach.
        videoContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

                // The container is found from the card's current position, which may differ from
                // the one this listener was added to.
                ViewGroup currentVideoContainer = findVideoGroup(cardView);
                if (currentVideoContainer != null) {
                    View bufferingView = currentVideoContainer.findViewById(R.id.exo_buffering);
                    setVisibility(bufferingView, View.GONE);
                    View playButton = currentVideoContainer.findViewById(R.id.civ_playButton);
                    if (playButton != null)
                        setVisibility(playButton, playButton.getTag(R.id.news_list_show_playBtn) == null ? View.VISIBLE : View.GONE);
                }


                //当前视频容器被移除时复位播放控件
                if (currentVideoContainer == v || currentVideoContainer == null) {
                    VideoPlayerViewManager.getInstance().reset();
                }

                videoContainer.removeOnAttachStateChangeListener(this);
            }
        });

    }

}
