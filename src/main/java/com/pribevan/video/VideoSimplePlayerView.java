/*
 * Extends ExoPlayer's PlayerView with a centre play button, a thin bottom progress line and a
 * callback reporting when the buffering indicator shows or hides; the controller itself is enabled
 * or disabled through setControlView.
 */
package com.pribevan.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 播放画面：ExoPlayer 的 PlayerView，加上中间的播放按钮、底部细进度线、
 * 缓冲中提示的显示回调。布局见 video_simple_player_view。
 */
public class VideoSimplePlayerView extends PlayerView {
    public interface OnBufferingViewVisibilityListener {
        void onVisibilityChanged(VideoSimplePlayerView playerView, boolean isVisibility);
    }

    public ImageView civ_play;
    OnBufferingViewVisibilityListener onBufferingViewVisibilityListener;

    public VideoSimplePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Found after super has inflated the layout; null if the layout has no civ_play.
        civ_play = findViewById(R.id.civ_play);
        View buffering = getBufferingView();
        if (buffering != null) {
            buffering.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                // Starts at -1, which no visibility constant equals, so the first layout pass
                // always reports.
                int last = -1;

                @Override
                public void onGlobalLayout() {
                    // Layout passes fire often, so only a real change is reported; INVISIBLE and
                    // GONE both report false.
                    int visibility = buffering.getVisibility();
                    if (visibility != last) {
                        last = visibility;
                        if (onBufferingViewVisibilityListener != null) {
                            onBufferingViewVisibilityListener.onVisibilityChanged(VideoSimplePlayerView.this, visibility == VISIBLE);
                        }
                    }
                }
            });
        }
    }

    public View getBufferingView() {
        return findViewById(R.id.exo_buffering);
    }

    public LineProgressBar getExo_lineProgress() {
        return findViewById(R.id.lineProgress);
    }

    public void isShowFl_lineProgress(boolean show) {
        LineProgressBar lineProgress = getExo_lineProgress();
        if (lineProgress != null) {
            lineProgress.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** 控制栏已在布局中（exo_controller），这里只设置显示规则：点击画面显示/隐藏 */
    public void setControlView(PlayerControlView controlView) {
        // A null view turns the controller off; any non-null view turns it on, whatever view is
        // passed.
        setUseController(controlView != null);
    }

    public void setResizeModeRaw(int resizeMode) {
        setResizeMode(resizeMode);
    }

    public void showController(boolean showForever) {
        // A timeout of 0 keeps the controller up until it is hidden; otherwise it hides after 5
        // seconds without interaction.
        setControllerShowTimeoutMs(showForever ? 0 : 5000);
        showController();
    }

    public void setOnBufferingViewVisibilityListener(OnBufferingViewVisibilityListener listener) {
        this.onBufferingViewVisibilityListener = listener;
    }
}
