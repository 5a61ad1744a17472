/*
 * Wraps an ExoPlayer SimpleExoPlayer in a FrameLayout that also holds its own controls: a play
 * button, replay, mute, a speed popup, full screen and a cover image. Playback starts through
 * play, playNoCache or initializePlayer. These create a player on demand, attach one shared pair
 * of listeners, set the reused media source and prepare it. Player state and the first rendered
 * frame are sent to a VideoInfoListener on the main thread. The fields player, mediaSource, path,
 * speed, isNoVoice and audioVolume are shared by all paths. Moving to a different path releases
 * first; release stops, releases and detaches the player, frees the source and clears the player
 * field last.
 */
package com.pribevan.video;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.pribevan.utils.LogUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * Must be built from XML or with attributes, because the only constructor takes an AttributeSet.
 * The resize mode is read from PlayerView styleable attributes.
 */
public class VideoPlayerView extends FrameLayout {
    /**
     * Codes passed as whichOne to OnControlClickListener.onControlClick. Of these, the class
     * itself sends only CLICK_REPLAY, CLICK_FULL_SCREEN and CLICK_NO_VOICE.
     */
    public static int CLICK_REPLAY = 1;//重播
    public static int CLICK_FULL_SCREEN = 2;//全屏
    public static int CLICK_PAUSE = 3;
    public static int CLICK_CONTINUE = 4;

    /**
     * Codes sent to VideoInfoListener.onPlayStateChange. For idle and buffering,
     * handlePlayerStateChange passes ExoPlayer's raw state (1 or 2) through the same parameter, so
     * listeners receive both kinds of value.
     */
    public static int STATE_END = 200;
    public static int STATE_PAUSE = 400;
    public static int STATE_PLAY = 300;
    public static int STATE_release = 500;
    public static int STATE_ATTACH_WINDOW = 600;

    private PlayerControlView playerControlView;
    private ImageView img_full;
    private View img_topVoice;
    /**
     * Called by the player view to re-prepare from idle. play() also calls it directly when the
     * player is idle.
     */
    private PlaybackPreparer playbackPreparer;
    private ControlDispatcher controlDispatcher;
    private VideoSimplePlayerView pv_playerView;
    private View playAndBufferingParent;
    /**
     * Reused by every prepare while it is non-null, whatever URL is passed. Only releaseOnly
     * clears it and only setPlayer replaces it, so switching URLs needs a release first.
     */
    private MediaSource mediaSource;
    /**
     * Last URL given. Replay, the play button and the per-path speed map all use it as their key
     * or target.
     */
    private String path;
    boolean isShowVoiceButton = true;
    private SimpleExoPlayer player;
    private ImageView civ_noVoice;
    private TextView exo_speed;
    private ImageView exo_replay;
    private ImageView img_overlayFull;
    private FrameLayout overlayFrameLayout;

    /**
     * Never assigned here, so it keeps Java's default of 0.
     */
    public static int CLICK_NO_VOICE;
    private ViewGroup video_layout_speed_popup;
    VideoInfoListener videoInfoListener;
    boolean isNoVoice;
    OnControlClickListener onControlClickListener;
    /**
     * Set to -1 until the first player's volume is recorded. voiceClick restores this value when
     * unmuting, so it must be captured before any mute is applied.
     */
    float audioVolume = -1;
    /**
     * Current playback speed. setPlayerSpeed re-applies it on each prepare and play, unless
     * Utils.pathSpeedMap holds a non-zero speed for the URL.
     */
    float speed = 1;
    /**
     * Taken from the resize_mode attribute; stays 0 when the attribute is absent. setIsLive
     * switches back to it after a live stream.
     */
    int resizeMode;
    int height = -1;
    /**
     * Bound to the looper of the thread that constructs the view. It only times the automatic
     * hiding of the speed popup.
     */
    Handler handler = new Handler();
    /**
     * Posted 3000 ms after the speed popup opens. It checks visibility first, so a popup that is
     * already closed is left alone.
     */
    public Runnable hideSpeed_popupAction = new Runnable() {
        @Override
        public void run() {
            if (video_layout_speed_popup != null && video_layout_speed_popup.getVisibility() == VISIBLE) {
                showVideo_layout_speed_popup(false);
            }
        }
    };
    /**
     * Shown until the first frame renders and hidden by renderFirstFrame. showError shows it again
     * if no frame was ever rendered.
     */
    ImageView civ_cover;
    private boolean isLive;
    /**
     * Read when a player is created. setLoop also applies it to the current player.
     */
    boolean isLoop;

    public PlayerControlView getPlayerControlView() {
        return playerControlView;
    }

    public VideoSimplePlayerView getPv_playerView() {
        return pv_playerView;
    }

    public ImageView getCiv_play() {
        return pv_playerView.civ_play;
    }

    public ImageView getImg_full() {
        return img_full;
    }

    public ImageView getImg_overlayFull() {
        return img_overlayFull;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public View getPlayAndBufferingParent() {
        return playAndBufferingParent;
    }

    /**
     * The resize mode is read before initView because initView passes it straight to the player
     * view. The TypedArray is recycled in finally, even if reading fails.
     */
    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayerView, 0, 0);
            try {
                resizeMode = a.getInt(R.styleable.PlayerView_resize_mode, resizeMode);
            } finally {
                a.recycle();
            }
        }
        initView(context);
    }

    public VideoPlayerView setVideoInfoListener(VideoInfoListener videoInfoListener) {
        this.videoInfoListener = videoInfoListener;
        return this;
    }

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private AudioManager mAudioManager;

    /**
     * A resource boolean can turn this off. The AudioManager and the focus listener are built once
     * and reused, but focus is requested again on every call. Only transient or permanent loss
     * pauses playback; other focus changes, such as ducking, leave it running.
     */
    private void requestAudioFocus() {
        if (!getResources().getBoolean(R.bool.video_requestAudioFocus)) {
            return;
        }
        if (mAudioManager == null) {
            Log.e("VideoPlayerView", "-------requestAudioFocus-------->" + getContext());
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(final int focusChange) {
                    Log.e("VideoPlayerView", "-------requestAudioFocus-------->" + focusChange);
                    //判断焦点情况。
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        //短暂失去焦点，如来电，或者播放其他的短视频，暂停播放。
                        try {
                            // The callback may run off the main thread, so pause is posted to the
                            // main looper, where the player and views are used.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    pause();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }

        try {
            // 7 is the hidden stream type STREAM_SYSTEM_ENFORCED
            mAudioManager.requestAudioFocus(mOnAudioFocusListener,
                    7, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if focus was never requested, because both fields are still null. Errors are
     * dropped.
     */
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When true (the default), onDetachedFromWindow fully releases the player, unless
     * isDetachedFromWindowStop is set.
     */
    public void isDetachedFromWindow(boolean isDetachedFromWindow) {
        this.isDetachedFromWindow = isDetachedFromWindow;
    }

    boolean isDetachedFromWindow = true;

    /**
     * When true, detaching only stops the player and keeps it and its media source. This check
     * runs before isDetachedFromWindow.
     */
    public void isDetachedFromWindowStop(boolean isDetachedFromWindowStop) {
        this.isDetachedFromWindowStop = isDetachedFromWindowStop;
    }

    boolean isDetachedFromWindowStop = false;

    /**
     * Must run after resizeMode is read. It inflates the layout, looks up every child view and
     * wires all the click handlers to the shared fields.
     */
    public void initView(Context context) {
        isShowVoiceButton = context.getResources().getBoolean(R.bool.isShowVoiceButton);
        LayoutInflater.from(context).inflate(R.layout.video_player_view, this);
        img_topVoice = findViewById(R.id.img_topVoice);
        playAndBufferingParent = findViewById(R.id.playAndBufferingParent);
        pv_playerView = (VideoSimplePlayerView) findViewById(R.id.playerView);
        // Keeps the last frame on screen when the player is reset or replaced. showError depends
        // on this when it hides the cover after a frame has rendered.
        pv_playerView.setKeepContentOnPlayerReset(true);
        overlayFrameLayout = pv_playerView.getOverlayFrameLayout();
        img_overlayFull = overlayFrameLayout.findViewById(R.id.img_overlayFull);
        pv_playerView.setResizeModeRaw(resizeMode);
        playerControlView = pv_playerView.findViewById(R.id.exo_controller);
        pv_playerView.setControlView(playerControlView);
        playerControlView.setPlayView(this);
        // Reads the path field when it runs, not when it was built, so a retry always uses the
        // latest URL.
        playbackPreparer = new PlaybackPreparer() {
            @Override
            public void preparePlayback() {
                initializePlayer(path);
            }
        };
        controlDispatcher = new DefaultControlDispatcher();
        pv_playerView.setControlDispatcher(controlDispatcher);
        img_full = (ImageView) findViewById(R.id.img_full);
        // The listener's return value is ignored for full screen. The control frame is re-laid out
        // afterwards so it fits whatever size the listener gives this view.
        img_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideo_layout_speed_popup(false);
                if (onControlClickListener != null)
                    onControlClickListener.onControlClick(img_full, CLICK_FULL_SCREEN);
                FrameLayout fl_controlView = playerControlView.getFl_controlView();
                if (fl_controlView != null) {
                    fl_controlView.requestLayout();
                }
            }
        });

        video_layout_speed_popup = findViewById(R.id.video_layout_speed_popup);
        exo_speed = findViewById(R.id.exo_speed);
        exo_speed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lines the popup's left edge up with the speed button. The popup's layout params
                // must be MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) video_layout_speed_popup.getLayoutParams();
                layoutParams.leftMargin = v.getLeft();
                video_layout_speed_popup.setLayoutParams(layoutParams);
                showVideo_layout_speed_popup(true);
                // Listeners are set on every child each time the popup opens, and each child must
                // be a TextView because its text becomes the button label. For example, tapping
                // exo_speed_15 sets speed to 1.5, saves it for path, and resumes playback at 1.5.
                // An unknown id keeps the old speed but still applies it.
                for (int i = 0; i < video_layout_speed_popup.getChildCount(); i++) {
                    final View childAt = video_layout_speed_popup.getChildAt(i);
                    childAt.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int id = v.getId();
                            showVideo_layout_speed_popup(false);
                            exo_speed.setText(((TextView) v).getText());
                            if (id == R.id.exo_speed_05) {
                                speed = 0.5f;
                            } else if (id == R.id.exo_speed_10) {
                                speed = 1.0f;
                            } else if (id == R.id.exo_speed_15) {
                                speed = 1.5f;
                            } else if (id == R.id.exo_speed_20) {
                                speed = 2f;
                            }
                            // Saved per URL, so a later setPlayerSpeed(path) call brings back the
                            // same speed for that video.
                            if (!TextUtils.isEmpty(path)) Utils.pathSpeedMap.put(path, speed);
                            PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                            if (player != null) {
                                player.setPlaybackParameters(playbackParameters);
                                player.setPlayWhenReady(true);
                                controlDispatcher.dispatchSetPlayWhenReady(player, true);
                            }
                        }
                    });
                }
                // Each open restarts the 3000 ms auto-hide timer instead of adding a second one.
                handler.removeCallbacks(hideSpeed_popupAction);
                handler.postDelayed(hideSpeed_popupAction, 3000);
            }
        });
        if (img_overlayFull != null) {
            img_overlayFull.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay full-screen icon just repeats a click on img_full, so both share
                    // one handler.
                    if (img_full != null) img_full.performClick();
                }
            });
        }

        exo_replay = playerControlView.getExo_replay();
        exo_replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a listener returns true, it has handled the replay. Otherwise, or with no
                // listener, the view rebuilds the player: it releases the old one, reports
                // STATE_release, clears the field and prepares path again. The mediaSource is kept
                // and reused. Nothing happens when there is no player.
                boolean dealWith = onControlClickListener != null ? !onControlClickListener.onControlClick(exo_replay, CLICK_REPLAY) : true;//返回true，不用处理继续逻辑。
                if (!dealWith) return;
                if (player != null) {
                    playerRelease();
                    if (videoInfoListener != null) videoInfoListener.onPlayStateChange(STATE_release, VideoPlayerView.this);
                    player = null;
                    prepare(path);
                }
            }
        });
        // Visibility follows isShowVoiceButton. setNoVoice only takes effect while this button is
        // visible.
        civ_noVoice = playerControlView.getCiv_noVoice();
        if (civ_noVoice != null) {
            civ_noVoice.setVisibility(isShowVoiceButton ? VISIBLE : GONE);
            civ_noVoice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as replay: a true return from the listener stops the built-in mute
                    // toggle.
                    boolean dealWith = onControlClickListener != null ? !onControlClickListener.onControlClick(civ_noVoice, CLICK_NO_VOICE) : true;//返回true，不用处理继续逻辑。
                    if (dealWith) {
                        voiceClick();
                    }
                }
            });
        }
        // The top voice button toggles sound directly, without asking the click listener.
        if (img_topVoice != null) {
            img_topVoice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    voiceClick();
                }
            });
        }

        ImageView civ_play = pv_playerView.civ_play;
        if (civ_play != null)
            civ_play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while the play button is visible. It hides the button first, then
                    // plays the current path; the path is unchanged, so nothing is released.
                    if (getCiv_play() != null && getCiv_play().getVisibility() == VISIBLE) {
                        if (getCiv_play() != null)
                            getCiv_play().setVisibility(GONE);
                        play(path);
                    }
                }
            });
        civ_cover = (ImageView) findViewById(R.id.video_civ_cover);
    }

    /**
     * 显示全屏播放速度框，或者小屏幕速度框
     *
     * @param show
     */
    public void showVideo_layout_speed_popup(boolean show) {
        // Cancels any pending auto-hide first, then fades over 300 ms. Showing starts from alpha
        // 0. Hiding sets GONE only when the fade-out ends. Each animation listener removes itself
        // when it finishes.
        if (video_layout_speed_popup == null) return;
        handler.removeCallbacks(hideSpeed_popupAction);
        video_layout_speed_popup.clearAnimation();
        if (show) {
            video_layout_speed_popup.setAlpha(0);
            video_layout_speed_popup.setVisibility(VISIBLE);
            video_layout_speed_popup.animate().alpha(1.0f).setDuration(300).setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                }
            }).start();
        } else {
            video_layout_speed_popup.animate().alpha(0.0f).setDuration(300).setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                    video_layout_speed_popup.setVisibility(GONE);
                }
            }).start();
        }
    }

    /**
     * Also passes the listener to the control view so its own buttons report clicks through it.
     */
    public VideoPlayerView setControlClickListener(OnControlClickListener onControlClickListener) {
        this.onControlClickListener = onControlClickListener;
        if (playerControlView != null) playerControlView.setControlClickListener(onControlClickListener);
        return this;
    }

    /**
     * 控制bottom向下形变
     */
    public void setBottomControlHeight(int bottomControlHeight) {
        if (playerControlView != null) {
            View ll_control = playerControlView.findViewById(R.id.ll_control);
            if (ll_control != null) {
                ViewGroup.LayoutParams layoutParams = ll_control.getLayoutParams();
                // The value -3 selects R.dimen.video_control_height; any other value is used as
                // the height. For example, -3 gives the dimension resource in pixels, 120 gives
                // 120 px, and -2 becomes WRAP_CONTENT through the LayoutParams constant.
                layoutParams.height = bottomControlHeight == -3 ? getResources().getDimensionPixelSize(R.dimen.video_control_height) : bottomControlHeight;
                ll_control.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Only forwards to the control view. Despite the parameter name, isLive is not changed here.
     */
    public void setNeverShowControl(boolean isLive) {
        if (playerControlView != null) playerControlView.setNeverShowControl(isLive);
    }

    public void setMaxDuration(long maxDuration) {
        playerControlView.setMaxDuration(maxDuration);
    }

    /**
     * Releases first when a different non-empty path was already set, which also clears the
     * player. With no player it builds a fresh one. Otherwise it resumes: idle re-prepares and
     * ended seeks to the default start of the current window. Then speed is applied and play is
     * set. If that fails, it rebuilds through playNoCache_.
     */
    public void playNoCache(String url) {
        if (!TextUtils.isEmpty(path) && !TextUtils.equals(url, path)) {
            release();
        }
        if (player == null) {
            playNoCache_(url);
        } else {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) playbackPreparer.preparePlayback();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            setPlayerSpeed(url);
            try {
                controlDispatcher.dispatchSetPlayWhenReady(player, true);
            } catch (Exception e) {
                e.printStackTrace();
                playNoCache_(url);
            }
        }
        if (!TextUtils.isEmpty(url)) requestAudioFocus();
    }

    /***
     * 不使用缓存播放
     *
     * @param url
     */
    private void playNoCache_(String url) {
        // A null url is ignored, but an empty one continues.
        if (url == null) return;
        this.path = url;
        player = initPlayerOnly(isLoop, true);
        pv_playerView.setPlayer(player);
        if (playbackPreparer == null) playbackPreparer = initPlaybackPreparer(url);
        pv_playerView.setPlaybackPreparer(playbackPreparer);
        // Builds a progressive source straight from an HTTP data source with a user agent from
        // resources. This is unlike initializePlayer, which gets its source from VideoCacheUtils.
        // An existing mediaSource is reused.
        if (mediaSource == null) {
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
            mediaSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory()
                    .setUserAgent(getContext().getString(R.string.xsb_view_webView_userAgent_extra)))
                    .createMediaSource(mediaItem);
        }
        setPlayerSpeed(url);
        // The unmuted volume is recorded before isNoVoice mutes the player, so voiceClick can
        // restore it.
        if (audioVolume == -1) {
            audioVolume = player.getVolume();
        }
        if (isNoVoice) player.setVolume(0);

        // Passing false keeps the current position instead of resetting it.
        player.setMediaSource(mediaSource, false);
        player.prepare();
        setKeepScreenOnMain();
        if (!TextUtils.isEmpty(url)) requestAudioFocus();
    }

    /**
     * setKeepScreenOn is a view call, so it runs directly on the main thread and is posted from
     * any other thread.
     */
    public void setKeepScreenOnMain() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            VideoPlayerView.super.setKeepScreenOn(true);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayerView.super.setKeepScreenOn(true);
                }
            });
        }
    }

    /**
     * Does nothing without a player. A stored non-zero speed for url replaces the speed field and
     * the label; for example, a stored 2.0 gives speed 2.0 and the label "2.0倍". With no stored
     * value the current speed field is applied unchanged.
     */
    public void setPlayerSpeed(String url) {
        if (player == null) return;
        if (Utils.pathSpeedMap.containsKey(url)) {
            Float aFloat = Utils.pathSpeedMap.get(url);
            if (aFloat != null && aFloat != 0) {
                speed = aFloat;
                if (exo_speed != null) exo_speed.setText(String.format("%s倍", speed));
            }
        }
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
        String s = "----setPlayerSpeed--play---->播放速度" + speed;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * Live mode hides the time bar, position and duration, sets the bottom progress height to 0
     * and uses resize mode 0. Video on demand restores them and the XML resize mode.
     * playerControlView must already exist.
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
        if (isLive) {
            getPlayerControlView().getTimeBar().setVisibility(GONE);
            getPlayerControlView().getPositionView().setVisibility(GONE);
            getPlayerControlView().getDurationView().setVisibility(GONE);
            getPlayerControlView().setBottomProgressHeight(0);
            pv_playerView.setResizeModeRaw(0);
        } else {
            getPlayerControlView().getTimeBar().setVisibility(VISIBLE);
            getPlayerControlView().getPositionView().setVisibility(VISIBLE);
            getPlayerControlView().getDurationView().setVisibility(VISIBLE);
            getPlayerControlView().setBottomProgressHeight((int) getResources().getDimension(R.dimen.video_bottom_seekBar_height));
            pv_playerView.setResizeModeRaw(resizeMode);
        }
    }

    /***
     * 初始化媒体内容素
     *
     * @param path
     * @return
     */
    public MediaSource initMediaSource(String path) {
        // The source comes from VideoCacheUtils.createMediaSource2 for this view's context.
        return VideoCacheUtils.createMediaSource2(getContext(), path);
    }

    /**
     * 初始化播放准备就绪事务
     *
     * @param path
     * @return
     */
    public PlaybackPreparer initPlaybackPreparer(final String path) {
        // Unlike the preparer from initView, this one keeps the url it was given, not the path
        // field at call time.
        return new PlaybackPreparer() {
            @Override
            public void preparePlayback() {
                initializePlayer(path);
            }
        };
    }

    public PlaybackPreparer getPlaybackPreparer() {
        return playbackPreparer;
    }

    /**
     * 初始化播放器
     *
     * @return
     */
    public SimpleExoPlayer initPlayerOnly(boolean looping, boolean autoPlay) {
        // The player is created with the given looping and autoPlay flags, then its volume is
        // recorded, mute is applied and listeners are added. The caller still has to set it on the
        // player view.
        SimpleExoPlayer simpleExoPlayer = VideoCacheUtils.createPlayer(getContext(), looping, autoPlay);
        if (audioVolume == -1) {
            audioVolume = simpleExoPlayer.getVolume();
        }
        if (isNoVoice) simpleExoPlayer.setVolume(0);
        addListener(simpleExoPlayer);
        return simpleExoPlayer;
    }

    /**
     * Created once and reused for every player this view owns, so playerRemoveListener and
     * playerRemoveVideoListener remove the same instances that were added.
     */
    VideoListener videoListener;
    Player.Listener defaultEventListener;
    /**
     * Set when the first frame renders and cleared only through setOnRenderedFirstFrame. showError
     * uses it to decide whether the cover is shown.
     */
    boolean onRenderedFirstFrame;

    private void addListener(SimpleExoPlayer simpleExoPlayer) {
        if (videoListener == null) {
            videoListener = new VideoListener() {
                @Override
                public void onRenderedFirstFrame() {
                    // The flag is set right away, but the UI work moves to the main thread when
                    // the callback arrives on another thread.
                    onRenderedFirstFrame = true;
                    //视频渲染显示第一帧
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        renderFirstFrame();
                    } else {
                        VideoPlayerView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                renderFirstFrame();
                            }
                        });
                    }
                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                }

                // Hides the replay button, play button and cover. Restores the mute button's
                // visibility setting. Tells both the control view and the info listener.
                private void renderFirstFrame() {
                    if (exo_replay != null) exo_replay.setVisibility(GONE);
                    if (civ_noVoice != null)
                        civ_noVoice.setVisibility(isShowVoiceButton ? VISIBLE : GONE);
                    playerControlView.onRenderedFirstFrame();
                    if (videoInfoListener != null) videoInfoListener.onRenderedFirstFrame(VideoPlayerView.this);
                    if (getCiv_play() != null) getCiv_play().setVisibility(GONE);
                    if (civ_cover != null) civ_cover.setVisibility(View.GONE);
                }

            };
        }
        simpleExoPlayer.addVideoListener(videoListener);
        if (defaultEventListener == null) {
            defaultEventListener = new Player.Listener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        showError(error);
                    } else {
                        VideoPlayerView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                showError(error);
                            }
                        });
                    }
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        handlePlayerStateChange(playWhenReady, playbackState);
                    } else {
                        VideoPlayerView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                handlePlayerStateChange(playWhenReady, playbackState);
                            }
                        });
                    }
                }

                // Always shows the replay button. The cover comes back only if nothing has
                // rendered yet; otherwise it stays hidden so the kept last frame shows.
                private void showError(ExoPlaybackException error) {
                    if (getCiv_play() != null) getCiv_play().setVisibility(GONE);
                    exo_replay.setVisibility(VISIBLE);
                    if (videoInfoListener != null) videoInfoListener.onPlayerError(error, VideoPlayerView.this);
                    if (!onRenderedFirstFrame) {
                        if (civ_cover != null) civ_cover.setVisibility(View.VISIBLE);
                    } else {
                        if (civ_cover != null) civ_cover.setVisibility(GONE);
                    }
                }

                // The play button follows playWhenReady alone, in every state. ENDED reports
                // STATE_END, shows replay and completes the controls. READY reports STATE_PLAY or
                // STATE_PAUSE based on playWhenReady. Any other state is reported as its raw
                // ExoPlayer value.
                private void handlePlayerStateChange(boolean playWhenReady, int playbackState) {
                    if (!playWhenReady) {
                        if (getCiv_play() != null) getCiv_play().setVisibility(VISIBLE);
                    } else {
                        if (getCiv_play() != null) getCiv_play().setVisibility(GONE);
                    }
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        if (videoInfoListener != null)
                            videoInfoListener.onPlayStateChange(STATE_END, VideoPlayerView.this);
                        exo_replay.setVisibility(VISIBLE);
                        playerControlView.complete();
                    } else if (playbackState == ExoPlayer.STATE_READY) {
                        if (videoInfoListener != null)
                            videoInfoListener.onPlayStateChange(playWhenReady ? STATE_PLAY : STATE_PAUSE, VideoPlayerView.this);
                        exo_replay.setVisibility(GONE);
                    } else {
                        if (videoInfoListener != null)
                            videoInfoListener.onPlayStateChange(playbackState, VideoPlayerView.this);
                    }
                }
            };
        }
        simpleExoPlayer.addListener(defaultEventListener);
    }

    /**
     * 播放进度条
     */
    public VideoTimeBar getExo_bottom_progress() {
        // Returns null when there is no control view.
        return playerControlView == null ? null : playerControlView.getExo_bottom_progress();
    }

    /**
     * 静音设定=默认播放为有声音。
     */
    public void setNoVoice(boolean isNoVoice) {
        // The flag and icon change only while the mute button is visible. Player volume is
        // untouched; the flag takes effect when the next player is created or prepared.
        if (civ_noVoice == null) civ_noVoice = playerControlView.getCiv_noVoice();

        if (civ_noVoice != null && civ_noVoice.getVisibility() == VISIBLE) {
            this.isNoVoice = isNoVoice;
            civ_noVoice.setImageResource(isNoVoice ? R.mipmap.newsdetailspage_video_icon_mute : R.mipmap.newsdetailspage_video_icon_voice);
        }
    }

    public boolean isNoVoice() {
        return isNoVoice;
    }

    /**
     * 释放所有资源
     */
    public synchronized void release() {
        // Does nothing without a player. Any exception from releaseOnly is dropped.
        if (player == null) return;
        try {
            releaseOnly();
        } catch (Exception e) {
        }
    }

    /**
     * 释放所有资源
     */
    public synchronized void releaseOnly() {
        // Audio focus is abandoned even when there is no player. Then the player is stopped,
        // released and reported, its listeners are removed and the source is freed. The player
        // field is cleared only at the end, so the steps above can still reach it.
        abandonAudioFocus();
        if (player == null) return;
        handler.removeCallbacks(hideSpeed_popupAction);
        try {
            playerStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            playerRelease();
        } catch (Exception e) {
        }
        try {
            if (videoInfoListener != null)
                videoInfoListener.onPlayStateChange(STATE_release, VideoPlayerView.this);
            // Still non-null here, because the field is cleared only at the end. The listener
            // removals may be posted to the player's looper.
            if (player != null) {
                playerRemoveListener();
                playerRemoveVideoListener();
            }
        } catch (Exception ignored) {

        }
        // Off the main thread the source is released inline. On the main thread that work goes to
        // the VideoCacheUtils executor.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            try {
                if (mediaSource != null) {
                    mediaSource.releaseSource(null);
                    mediaSource = null;
                }
            } catch (Exception e) {
                mediaSource = null;
                LogUtils.log("-----mediaSource---资源释放异常被我抓到了。");
            }
        } else {
            // The field is cleared before the background release, so a new source can be created
            // at once without touching the one being freed.
            final MediaSource releasingSource = mediaSource;
            mediaSource = null;
            VideoCacheUtils.getInstance().executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (releasingSource != null) {
                            releasingSource.releaseSource(null);
                        }

                    } catch (Exception e) {
                        LogUtils.log("-----mediaSource---资源释放异常被我抓到了。");
                    }

                }
            });
        }
        // The posted remove-listener runnables read the player field when they run. If they run
        // after this line they find it null and do nothing.
        player = null;
    }

    /**
     * Runs release on the player's application looper. If called from another thread, it posts
     * there with a captured reference, because the field may be cleared before the post runs. The
     * field is not cleared here; callers do that.
     */
    public void playerRelease() {
        if (player == null) return;
        if (player.getApplicationLooper() == Looper.myLooper()) {
            player.release();
        } else {
            final SimpleExoPlayer releasingPlayer = player;
            new Handler(player.getApplicationLooper()).post(new Runnable() {
                @Override
                public void run() {
                    releasingPlayer.release();
                }
            });
        }
    }

    /**
     * Same looper rule as playerRelease: the listener is removed directly on the player's
     * application looper, otherwise the removal is posted there.
     */
    public void playerRemoveListener() {
        if (player == null) return;
        if (player.getApplicationLooper() == Looper.myLooper()) {
            player.removeListener(defaultEventListener);
        } else {
            new Handler(player.getApplicationLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (player != null)
                        player.removeListener(defaultEventListener);
                }
            });
        }

    }

    public void playerRemoveVideoListener() {
        if (player == null) return;
        if (player.getApplicationLooper() == Looper.myLooper()) {
            player.removeVideoListener(videoListener);
        } else {
            new Handler(player.getApplicationLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (player != null)
                        player.removeVideoListener(videoListener);
                }
            });
        }

    }

    /**
     * Stops on the player's application looper, or posts the stop with a captured reference so the
     * later clearing of the field does not affect it.
     */
    public void playerStop() {
        if (player == null) return;
        if (player.getApplicationLooper() == Looper.myLooper()) {
            player.stop();
        } else {
            final SimpleExoPlayer stoppingPlayer = player;
            new Handler(player.getApplicationLooper()).post(new Runnable() {
                @Override
                public void run() {
                    stoppingPlayer.stop();
                }
            });
        }
    }

    /**
     * Runs the full releaseOnly sequence, including the stop, when a player exists. Unlike
     * release, it does not wrap the call in a catch.
     */
    public synchronized void releaseWithNoStop() {
        if (player != null) {
            releaseOnly();
        }
    }

    public void prepare(String path) {
        // Alias for initializePlayer.
        initializePlayer(path);
    }

    /**
     * A null url is ignored. A missing player is created with autoPlay on and set on the view. An
     * existing mediaSource is reused even if it was built for another URL. Audio focus is not
     * requested here; the play methods do that.
     */
    public synchronized void initializePlayer(String url) {
        if (url == null) {
            return;
        }
        path = url;
        if (player == null) {
            player = initPlayerOnly(isLoop, true);
            pv_playerView.setPlayer(player);
        }
        if (audioVolume == -1) {
            audioVolume = player.getVolume();
        }
        if (isNoVoice) player.setVolume(0);
        if (playbackPreparer == null) playbackPreparer = initPlaybackPreparer(url);
        pv_playerView.setPlaybackPreparer(playbackPreparer);
        if (mediaSource == null) mediaSource = initMediaSource(url);
        setPlayerSpeed(url);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        setKeepScreenOnMain();
    }

    /**
     * Same as initializePlayer, except the new player has autoPlay off. The saved speed and
     * keep-screen-on are not applied, so the video prepares but waits for a play call.
     */
    public synchronized void initializePlayerNoPlay(String url) {
        if (url == null) {
            return;
        }
        path = url;
        if (player == null) {
            player = initPlayerOnly(isLoop, false);
            pv_playerView.setPlayer(player);
        }
        if (audioVolume == -1) {
            audioVolume = player.getVolume();
        }
        if (isNoVoice) player.setVolume(0);
        if (playbackPreparer == null) playbackPreparer = initPlaybackPreparer(url);
        pv_playerView.setPlaybackPreparer(playbackPreparer);
        if (mediaSource == null) mediaSource = initMediaSource(url);
        player.setMediaSource(mediaSource, false);
        player.prepare();
    }

    public void playOnly(String url) {
        // When no player exists, initializePlayer has already set the source and prepared, so the
        // calls below set and prepare the same source again.
        if (player == null) initializePlayer(url);
        if (mediaSource == null) mediaSource = initMediaSource(url);
        setPlayerSpeed(url);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        if (!TextUtils.isEmpty(url)) requestAudioFocus();
    }


    /**
     * 开始播放
     */
    public synchronized void play() {
        // With no player, initializePlayer(path) creates and autoplays one. Otherwise idle
        // re-prepares, ended seeks to the default start of the current window, speed is re-applied
        // and play is set. Audio focus is requested only for a non-empty path.
        if (player == null) {
            initializePlayer(path);
        } else {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) playbackPreparer.preparePlayback();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            setPlayerSpeed(path);
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }
        if (!TextUtils.isEmpty(path)) requestAudioFocus();
    }

    /**
     * 开始播放
     */
    public void play(String path) {
        Log.e("VideoPlayerView", "-------play--path------>" + path);
        // Any other non-empty current path is released first, so the reused mediaSource cannot
        // belong to the old URL. After that, play(String) runs the same resume steps as play().
        if (!TextUtils.isEmpty(this.path) && !TextUtils.equals(path, this.path)) {
            release();
        }
        if (player == null) {
            prepare(path);
        } else {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) playbackPreparer.preparePlayback();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            setPlayerSpeed(path);
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }
        if (!TextUtils.isEmpty(path)) requestAudioFocus();
    }

    /**
     * 用于界面统一播放和暂停。
     */
    public synchronized void play(boolean play) {
        // One entry point for toggling playback from a single UI control.
        if (play) {
            play();
        } else {
            pause();
        }
    }

    /**
     * 暂停
     */
    public synchronized void pause() {
        // Skipped once playback has ended. The ended controls and replay button then stay as they
        // are, and pausing would have no effect anyway.
        if (player != null && !isPlayingEnd()) {
            controlDispatcher.dispatchSetPlayWhenReady(player, false);
        }
    }

    public synchronized void stop(boolean reset) {
        // With reset true, ExoPlayer also drops its media and position; with false, the player
        // goes idle and play() re-prepares it.
        if (player != null) player.stop(reset);
    }

    public synchronized void stop() {
        stop(false);
    }

    public boolean isLoading() {
        // True only while buffering with intent to play, not while paused during buffering.
        return player != null && player.getPlaybackState() == Player.STATE_BUFFERING
                && player.getPlayWhenReady();
    }

    public boolean isPlaying() {
        // True for READY or BUFFERING while playWhenReady is set. A paused player counts as not
        // playing.
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && (player.getPlaybackState() != Player.STATE_IDLE)
                && player.getPlayWhenReady();
    }

    public boolean isPlayingEnd() {
        return player != null && (player.getPlaybackState() == Player.STATE_ENDED);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(String url, SimpleExoPlayer player, MediaSource mediaSource) {
        // The new player is adopted only if both arguments are non-null and both differ from the
        // current ones. The current player is released first. The adopted player is paused and
        // gets this view's listeners, but it is neither given the media source nor prepared here.
        if (player != null && mediaSource != null
                && this.player != player && this.mediaSource != mediaSource) {
            release();
            this.path = url;
            this.player = player;
            if (audioVolume == -1) {
                audioVolume = player.getVolume();
            }
            if (isNoVoice) this.player.setVolume(0);
            this.mediaSource = mediaSource;
            playbackPreparer = new PlaybackPreparer() {
                @Override
                public void preparePlayback() {
                    initializePlayer(url);
                }
            };
            pv_playerView.setPlayer(player);
            pv_playerView.setPlaybackPreparer(playbackPreparer);
            player.setPlayWhenReady(false);
            addListener(player);
            setKeepScreenOnMain();
        }
    }

    public View getBufferingView() {
        return pv_playerView.getBufferingView();
    }

    public void showController(boolean showForever) {
        if (pv_playerView != null) pv_playerView.showController(showForever);
    }

    public void hideController() {
        if (pv_playerView != null) pv_playerView.hideController();
    }

    public void controlViewVisibility(int visibility) {
        // Only GONE does anything: it closes an open speed popup so it does not stay on screen
        // after the controls hide.
        if (visibility == GONE && video_layout_speed_popup != null && video_layout_speed_popup.getVisibility() == VISIBLE) {
            showVideo_layout_speed_popup(false);
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOnTimeBarUpdateProgressListener(PlayerControlView.TimeBarUpdateListener timeBarUpdateListener) {
        playerControlView.setTimeBarUpdateListener(timeBarUpdateListener);
    }

    public void setOnUpDateProgressListener(PlayerControlView.onUpDateProgressListener onUpDateProgressListener) {
        playerControlView.setOnUpDateProgressListener(onUpDateProgressListener);
    }

    /***
     * 返回控制器显示和隐藏状态，0表示显示，8表示隐藏
     */
    public VideoPlayerView addVisibilityListener(PlayerControlView.VisibilityListener listener) {
        playerControlView.addVisibilityListener(listener);
        return this;
    }

    public LineProgressBar getExo_lineProgress() {
        return pv_playerView.getExo_lineProgress();
    }

    public void isShowFl_lineProgress(boolean isShowFl_lineProgress) {
        pv_playerView.isShowFl_lineProgress(isShowFl_lineProgress);
    }

    public void setLineProgressMarginBottom(int marginBottom) {
        pv_playerView.getExo_lineProgress().setMarginBottom(marginBottom);
    }

    public void setShowVoiceButton(boolean showVoiceButton) {
        // The setting is stored and, when the mute button can be found, applied to it at once.
        // renderFirstFrame reads it again later.
        isShowVoiceButton = showVoiceButton;
        if (civ_noVoice == null) civ_noVoice = playerControlView.getCiv_noVoice();
        if (civ_noVoice != null)
            civ_noVoice.setVisibility(isShowVoiceButton ? View.VISIBLE : View.GONE);
    }

    public float getVolume() {
        return player != null ? player.getVolume() : 0;
    }

    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }

    public void setLoop(boolean looping) {
        // Saved for future players and, if a player exists, set on it at once: REPEAT_MODE_ALL or
        // REPEAT_MODE_OFF.
        isLoop = looping;
        if (player != null) {
            if (isLoop) {
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
            } else {
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
    }

    public void voiceClick() {
        // Does nothing without a player. Unmuting restores the recorded audioVolume; for example,
        // if 1.0 was captured, the volume goes 1.0 to 0 and back to 1.0. The top voice button is
        // selected while sound is on.
        if (player == null) return;
        isNoVoice = !isNoVoice;
        if (civ_noVoice == null) civ_noVoice = playerControlView.getCiv_noVoice();
        if (civ_noVoice != null) {
            civ_noVoice.setImageResource(isNoVoice ? R.mipmap.newsdetailspage_video_icon_mute : R.mipmap.newsdetailspage_video_icon_voice);
        }
        player.setVolume(isNoVoice ? 0 : audioVolume);
        if (img_topVoice != null) img_topVoice.setSelected(!isNoVoice);
    }

    public void setSpeed(float speed) {
        // Saved for path but not applied to the current player; the next setPlayerSpeed call
        // applies it. The label is not changed.
        this.speed = speed;
        if (!TextUtils.isEmpty(path)) Utils.pathSpeedMap.put(path, speed);
    }

    public void initSpeed() {
        // Resets only the field and the label. A saved per-path speed still wins on the next
        // setPlayerSpeed.
        speed = 1f;
        if (exo_speed != null)
            exo_speed.setText(R.string.video_speed_text);
    }

    /**
     * 按全屏或小屏设置速度按钮及速度选项的尺寸和字号
     */
    public void initSpeedWidthAndText(boolean isFullScreen) {
        // Every popup child is cast to TextView. Text is 12 sp in full screen and 10 sp in the
        // small view, and the button and options use matching dimension resources.
        if (exo_speed != null && video_layout_speed_popup != null) {
            ViewGroup.LayoutParams layoutParams = exo_speed.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(isFullScreen ? R.dimen.video_speedText_width_full : R.dimen.video_speedText_width_small);
            exo_speed.setLayoutParams(layoutParams);
            for (int i = 0; i < video_layout_speed_popup.getChildCount(); i++) {
                TextView childAt = (TextView) video_layout_speed_popup.getChildAt(i);
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, isFullScreen ? 12 : 10);
                ViewGroup.LayoutParams childLayoutParams = childAt.getLayoutParams();
                childLayoutParams.height = getResources().getDimensionPixelSize(isFullScreen ? R.dimen.video_speedText_height_full : R.dimen.video_speedText_height_small);
                childLayoutParams.width = getResources().getDimensionPixelSize(isFullScreen ? R.dimen.video_speedText_width_full : R.dimen.video_speedText_width_small);
                childAt.setLayoutParams(childLayoutParams);
            }
        }
    }

    public void setSpeedTextViewText(String speed) {
        if (exo_speed != null)
            exo_speed.setText(speed);
    }

    public ImageView getCiv_cover() {
        return civ_cover;
    }

    public ImageView getCiv_noVoice() {
        return civ_noVoice;
    }

    public View getImg_topVoice() {
        return img_topVoice;
    }


    public ControlDispatcher getControlDispatcher() {
        return controlDispatcher;
    }

    public TextView getDurationView() {
        return playerControlView.getDurationView();
    }

    public TextView getPositionView() {
        return playerControlView.getPositionView();
    }

    public void showTopVoice(boolean isShowTopVoice) {
        if (img_topVoice != null) img_topVoice.setVisibility(isShowTopVoice ? VISIBLE : GONE);
    }

    public void showSpeed(int visibility) {
        if (exo_speed != null)
            exo_speed.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As a ViewPager item, the size is taken straight from the specs: EXACTLY or AT_MOST 1080
        // gives 1080, and UNSPECIFIED gives 0.
        if (isViewPagerItem) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    boolean isViewPagerItem;

    public void setViewPagerItem(boolean viewPagerItem) {
        isViewPagerItem = viewPagerItem;
    }

    public void showCover(String url, ImageView.ScaleType scaleType) {
        // Both short overloads pass -1 as the placeholder and error resource. This one also sets
        // the given scale type.
        if (civ_cover != null) showCover(url, scaleType, -1);
    }

    public void showCover(String url) {
        if (civ_cover != null) showCover(url, null, -1);
    }

    public void showCover(String url, ImageView.ScaleType scaleType, int placeholderResId) {
        // Loads the url into the cover through Glide. A null scale type leaves the current one
        // unchanged.
        if (civ_cover != null) {
            if (scaleType != null) civ_cover.setScaleType(scaleType);
            GlideApp.with(getContext())
                    .load(url)
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(civ_cover);
        }
    }

    public boolean isOnRenderedFirstFrame() {
        return onRenderedFirstFrame;
    }

    /**
     * Lets callers reset the flag, so showError treats a reused view as not yet rendered and shows
     * the cover again.
     */
    public void setOnRenderedFirstFrame(boolean onRenderedFirstFrame) {
        this.onRenderedFirstFrame = onRenderedFirstFrame;
    }

    public OnControlClickListener getOnControlClickListener() {
        return onControlClickListener;
    }

    public void setOnBufferingViewVisibilityListener(VideoSimplePlayerView.OnBufferingViewVisibilityListener onBufferingViewVisibilityListener) {
        pv_playerView.setOnBufferingViewVisibilityListener(onBufferingViewVisibilityListener);
    }

    /**
     * Returning true means the listener handled the click and the view skips its own replay or
     * mute handling. For full screen the return value is ignored.
     */
    public interface OnControlClickListener {
        boolean onControlClick(ImageView view, int whichOne);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports STATE_ATTACH_WINDOW each time the view is attached.
        if (videoInfoListener != null) videoInfoListener.onPlayStateChange(STATE_ATTACH_WINDOW, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Audio focus is always given up. With the stop flag, the player is only stopped and kept,
        // so a later play() finds it idle and re-prepares the kept source. Otherwise a full
        // release happens only while isDetachedFromWindow is true. With both flags false, playback
        // continues off screen.
        abandonAudioFocus();
        if (isDetachedFromWindowStop) {
            if (player != null) {
                try {
                    playerStop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (player != null) {
            if (isDetachedFromWindow)
                release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * First-frame, error and state callbacks coming from the player are delivered on the main
     * thread. STATE_release arrives on whichever thread called release, and also comes from the
     * replay click.
     */
    public interface VideoInfoListener {
        void onRenderedFirstFrame(VideoPlayerView videoPlayView);

        void onPlayStateChange(int state, VideoPlayerView videoPlayerView);

        void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView);
    }
}
