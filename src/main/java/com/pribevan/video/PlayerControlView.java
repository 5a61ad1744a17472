/*
 * Wraps the ExoPlayer control bar and forwards its events to the video player view: scrubbing goes
 * to the scrub listener, scrub ends and periodic progress to the progress listener, and the time
 * bar's reported duration is cached for those callbacks. The progress callback also pauses
 * playback once a maximum length is reached, and a never-show flag overrides show so live video
 * keeps the bar hidden. Extra views are looked up by id on each getter call, returning null when
 * the layout lacks them.
 */
package com.pribevan.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.TimeBar;

import java.lang.reflect.Method;

/**
 * 视频控制栏：ExoPlayer 的控制栏（播放/暂停、进度、时间），加上静音、重播、全屏、底部细进度条，
 * 拖动进度与播放进度的回调，以及"永不显示"（直播）与最大时长。布局见 video_player_control_view。
 */
public class PlayerControlView extends com.google.android.exoplayer2.ui.PlayerControlView {
    /** 拖动进度条 */
    public interface TimeBarUpdateListener {
        void onScrubStart(VideoPlayerView videoPlayerView, long position);

        void onScrubMove(VideoPlayerView videoPlayerView, long position);

        void onScrubStop(VideoPlayerView videoPlayerView, long position, boolean canceled);
    }

    /** 播放进度（约每秒）与拖动结束 */
    public interface onUpDateProgressListener {
        void upDateProgress(VideoPlayerView videoPlayerView, long duration, long position);

        void onScrubStop(VideoPlayerView videoPlayerView, long position);
    }

    /**
     * Player passed to every callback; it stays null until setPlayView, and the pause check skips
     * it then.
     */
    VideoPlayerView playView;
    VideoPlayerView.OnControlClickListener controlClickListener;
    TimeBarUpdateListener timeBarUpdateListener;
    onUpDateProgressListener upDateProgressListener;
    boolean neverShowControl;
    long maxDuration;
    /**
     * Last duration reported by the time bar, used for progress callbacks and to fill the bottom
     * bar on completion.
     */
    long duration;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no exo_progress in the layout, the bottom bar link, duration cache and scrub
        // forwarding are all skipped; the progress listener below is still set.
        VideoTimeBar timeBar = getTimeBar();
        if (timeBar != null) {
            timeBar.setBottomBar(getExo_bottom_progress());
            timeBar.setOnPositionChangeListener((position, duration) -> this.duration = duration);
            timeBar.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar timeBar, long position) {
                    if (timeBarUpdateListener != null) timeBarUpdateListener.onScrubStart(playView, position);
                }

                @Override
                public void onScrubMove(TimeBar timeBar, long position) {
                    if (timeBarUpdateListener != null) timeBarUpdateListener.onScrubMove(playView, position);
                }

                @Override
                public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    // Both listeners hear a scrub end, the scrub listener first and with the
                    // canceled flag, which the progress listener does not get.
                    if (timeBarUpdateListener != null) timeBarUpdateListener.onScrubStop(playView, position, canceled);
                    if (upDateProgressListener != null) upDateProgressListener.onScrubStop(playView, position);
                }
            });
        }
        setProgressUpdateListener((position, bufferedPosition) -> {
            // For example, with a 30000 ms cap a tick at 30120 ms pauses the player; later ticks
            // find it paused and do not pause again, but the progress listener still gets each
            // tick.
            if (maxDuration > 0 && position >= maxDuration && playView != null && playView.isPlaying()) {
                playView.pause();
            }
            if (upDateProgressListener != null) upDateProgressListener.upDateProgress(playView, duration, position);
        });
    }

    /** 进度（含底部细进度条）：控制栏隐藏时 VideoPlayerControlView.hide 按名字调用，交给 ExoPlayer 控制栏的同名方法 */
    private void updateProgress() {
        try {
            // The superclass method is private, so it is found by reflection on each call; any
            // failure is printed and the refresh is skipped.
            Method update = com.google.android.exoplayer2.ui.PlayerControlView.class.getDeclaredMethod("updateProgress");
            update.setAccessible(true);
            update.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayView(VideoPlayerView playView) {
        this.playView = playView;
    }

    public void setControlClickListener(VideoPlayerView.OnControlClickListener controlClickListener) {
        this.controlClickListener = controlClickListener;
    }

    public void setTimeBarUpdateListener(TimeBarUpdateListener timeBarUpdateListener) {
        this.timeBarUpdateListener = timeBarUpdateListener;
    }

    public void setOnUpDateProgressListener(onUpDateProgressListener upDateProgressListener) {
        this.upDateProgressListener = upDateProgressListener;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        addVisibilityListener(listener);
    }

    /** 直播时不显示控制栏 */
    public void setNeverShowControl(boolean neverShowControl) {
        this.neverShowControl = neverShowControl;
        // Turning the flag off does not show the bar again; the next show call does.
        if (neverShowControl) {
            hide();
        }
    }

    @Override
    public void show() {
        // While the flag is set, any show request is dropped, so the bar cannot reappear.
        if (!neverShowControl) {
            super.show();
        }
    }

    /** 只播放到这个时长（毫秒，0 为不限） */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /** 播放结束：底部进度条走满 */
    public void complete() {
        VideoTimeBar bottom = getExo_bottom_progress();
        if (bottom != null) {
            // Uses the cached duration, so the bottom bar reads full even if the last tick fell
            // short.
            bottom.setPosition(duration);
        }
    }

    /** 出第一帧：重播按钮不再显示 */
    public void onRenderedFirstFrame() {
        ImageView replay = getExo_replay();
        if (replay != null) {
            replay.setVisibility(GONE);
        }
    }

    public void setBottomProgressHeight(int height) {
        VideoTimeBar bottom = getExo_bottom_progress();
        if (bottom != null) {
            ViewGroup.LayoutParams params = bottom.getLayoutParams();
            params.height = height;
            bottom.setLayoutParams(params);
        }
    }

    /** 是否显示底部进度条 */
    public void setBottomProgressEnable(boolean enable) {
        VideoTimeBar bottom = getExo_bottom_progress();
        if (bottom != null) {
            // GONE rather than INVISIBLE, so the hidden bar takes no space.
            bottom.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    /** 直接设置可见性，不通知可见性监听 */
    public void setVisibilityAbsolute(int visibility) {
        super.setVisibility(visibility);
    }

    public ImageView getCiv_noVoice() {
        return findViewById(R.id.civ_noVoice);
    }

    public View getLl_control() {
        return findViewById(R.id.ll_control);
    }

    public FrameLayout getFl_controlView() {
        return findViewById(R.id.fl_controlView);
    }

    public ImageView getExo_replay() {
        return findViewById(R.id.exo_replay);
    }

    public TextView getDurationView() {
        return findViewById(R.id.exo_duration);
    }

    public TextView getPositionView() {
        return findViewById(R.id.exo_position);
    }

    public VideoTimeBar getTimeBar() {
        return findViewById(R.id.exo_progress);
    }

    public VideoTimeBar getExo_bottom_progress() {
        return findViewById(R.id.exo_bottom_progress);
    }
}
