/*
 * A DefaultTimeBar whose duration, position and buffered-position setters accept calls from any
 * thread. On the main thread a value is applied directly; from another thread it is posted to the
 * view. Each applied value is copied to an optional second bar set with setBottomBar. Position
 * updates also go to a listener, together with the last duration set.
 */
package com.pribevan.video;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

public class VideoTimeBar extends DefaultTimeBar {
    public VideoTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    VideoTimeBar bottomBar;
    /**
     * Stored in setDuration before any post, so position callbacks report the newest duration even
     * while the duration update is still queued.
     */
    long duration;

    private void setDurationMainThread(long duration) {
        super.setDuration(duration);
        if (bottomBar != null) bottomBar.setDuration(duration);
    }

    private void setPositionMainThread(long position) {
        super.setPosition(position);
        // The bottom bar's setter runs here on the main thread, so it applies immediately and also
        // fires that bar's own listener, if set.
        if (bottomBar != null) bottomBar.setPosition(position);
        if (onPositionChangeListener != null) onPositionChangeListener.onPositionChanged(position, duration);
    }

    private void setBufferedPositionMainThread(long bufferedPosition) {
        super.setBufferedPosition(bufferedPosition);
        if (bottomBar != null) bottomBar.setBufferedPosition(bufferedPosition);
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        // Equal loopers mean this is the main thread; otherwise post() queues the update on the
        // view's message queue.
        if (Looper.getMainLooper() == Looper.myLooper()) setBufferedPositionMainThread(bufferedPosition);
        else post(new Runnable() {
            @Override
            public void run() {
                setBufferedPositionMainThread(bufferedPosition);
            }
        });
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (Looper.getMainLooper() == Looper.myLooper()) setDurationMainThread(duration);
        else post(new Runnable() {
            @Override
            public void run() {
                setDurationMainThread(duration);
            }
        });
    }

    @Override
    public void setPosition(long position) {
        if (Looper.getMainLooper() == Looper.myLooper()) setPositionMainThread(position);
        else post(new Runnable() {
            @Override
            public void run() {
                setPositionMainThread(position);
            }
        });
    }

    public void setBottomBar(VideoTimeBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    OnPositionChangeListener onPositionChangeListener;

    public void setOnPositionChangeListener(OnPositionChangeListener onPositionChangeListener) {
        this.onPositionChangeListener = onPositionChangeListener;
    }

    /**
     * Called on the main thread after each applied position, with the duration last passed to
     * setDuration.
     */
    public interface OnPositionChangeListener {
        void onPositionChanged(long position, long duration);
    }
}
