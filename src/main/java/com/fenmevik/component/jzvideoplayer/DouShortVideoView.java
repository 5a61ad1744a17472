/*
 * Adds overlay views to the standard player and watches playback progress. init builds a vertical
 * column of three text actions at the right edge and a hidden next-title line along the bottom.
 * setProgressAndText shows that line once the remaining time drops to 5 seconds or less and calls
 * the listener once. Setting a listener hides the line again, which rearms the trigger for the
 * next video.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 竖屏短视频播放器: 标准播放器之上, 右侧一列 "分享" "评论" "详情", 底部是下一条的标题; 播放到最后 5 秒时
 * 显示下一条的标题并通知 OnNextTitleVisileListenner
 */
public class DouShortVideoView extends JZVideoPlayerStandard {
    /**
     * In milliseconds, the same unit as the position and duration passed to setProgressAndText.
     */
    private static final long NEXT_TITLE_BEFORE_END = 5000;

    public interface OnNextTitleVisileListenner {
        void onNextTitleVisible();
    }

    public TextView nextTitleTextView;
    public TextView shareTextView;
    public TextView commentTextView;
    public TextView lookDetailTextView;
    private OnNextTitleVisileListenner nextTitleVisileListenner;

    public DouShortVideoView(Context context) {
        super(context);
    }

    public DouShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // super.init runs first so the player's own views exist; the overlays are added after them
        // and so draw on top.
        super.init(context);
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.VERTICAL);
        shareTextView = action(context, "分享");
        commentTextView = action(context, "评论");
        lookDetailTextView = action(context, "详情");
        actions.addView(shareTextView);
        actions.addView(commentTextView);
        actions.addView(lookDetailTextView);
        // END with CENTER_VERTICAL pins the action column to the right edge at mid-height; the
        // action views are public so click handling can be set from outside.
        addView(actions, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        nextTitleTextView = new TextView(context);
        nextTitleTextView.setTextColor(Color.WHITE);
        nextTitleTextView.setVisibility(View.GONE);
        int pad = dp(12);
        // The larger bottom padding lifts the title above the bottom edge of the player.
        nextTitleTextView.setPadding(pad, pad, pad, dp(48));
        addView(nextTitleTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView action(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels by screen density, truncating: at density 3.0, 12 dp becomes 36
        // px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnNextTitleVisileListenner(OnNextTitleVisileListenner listenner) {
        this.nextTitleVisileListenner = listenner;
        // Hiding the title here resets the one-time trigger in setProgressAndText.
        nextTitleTextView.setVisibility(View.GONE);
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        // The visibility check makes this fire once per reset: with duration 60000 and position
        // 55000, 5000 ms remain, so the title appears and the listener is called, and later ticks
        // see it visible and skip. duration > 0 skips ticks that come before the length is known.
        if (duration > 0 && duration - position <= NEXT_TITLE_BEFORE_END && nextTitleTextView.getVisibility() != View.VISIBLE) {
            nextTitleTextView.setVisibility(View.VISIBLE);
            if (nextTitleVisileListenner != null) {
                nextTitleVisileListenner.onNextTitleVisible();
            }
        }
    }
}
