/*
 * Scrolls horizontally by one pixel on the main thread every 6 ms after a 500 ms delay, so the
 * list drifts like a marquee. A scroll listener stops the loop whenever the scroll state leaves
 * idle, as during a finger drag, and starts it again once idle; attach and detach start and stop
 * it as well.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MarqueeRecyclerView extends RecyclerView {
    Disposable mAutoTask;
    boolean isCanLoop = true;
    boolean isLooping;

    public MarqueeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    public void start() {
        // isLooping keeps repeated start calls from stacking subscriptions; setCanLoop(false)
        // blocks later starts but leaves a running loop alone until stop.
        if (isLooping == false && isCanLoop) {
            isLooping = true;
            if (mAutoTask != null && !mAutoTask.isDisposed()) {
                mAutoTask.dispose();
            }
            // One pixel per 6 ms is about 167 pixels per second.
            mAutoTask = Observable.interval(500L, 6L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                scrollBy(1, 0);
            });
        }
    }

    public void stop() {
        isLooping = false;
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        mAutoTask = null;
    }
}
