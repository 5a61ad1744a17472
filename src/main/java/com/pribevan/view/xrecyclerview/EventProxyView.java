/*
 * A touch-forwarding view: every event goes to a target ViewGroup first, then this view decides
 * whether to claim the gesture. While a target is set, a press or any horizontal movement turns
 * off XRecyclerView interception and asks the parent not to intercept; a move with no horizontal
 * change, a lift or a cancel hands control back. setxRecyclerView can also make an XRecyclerView
 * header follow a reported height.
 */
package com.pribevan.view.xrecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class EventProxyView extends View {

    public EventProxyView(Context context) {
        this(context, null);
    }

    public EventProxyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The target gets every event regardless of what it returns; this view's own handling
        // follows.
        if (view != null) {
            view.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (view != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    if (xRecyclerView != null) {
                        xRecyclerView.setIntercept(false);
                    }
                    // Returning true on down is needed to keep receiving the later move and up
                    // events.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (xRecyclerView != null) {
                        xRecyclerView.setIntercept(true);
                    }
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    float dx = x - downX;
                    // downX is updated on each move, so dx is the step since the last event: down
                    // at 100, move to 103 gives dx 3 and keeps the gesture; a next move at 103
                    // gives 0 and releases it.
                    downX = x;
                    downY = y;
                    if (Math.abs(dx) > 0) {
                        if (xRecyclerView != null) {
                            xRecyclerView.setIntercept(false);
                        }
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    } else {
                        if (xRecyclerView != null) {
                            xRecyclerView.setIntercept(true);
                        }
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return super.onTouchEvent(event);
                    }
            }
        }

        return super.onTouchEvent(event);
    }

    float downX = -1;
    float downY;

    ViewGroup view;

    public void setView(ViewGroup view) {
        this.view = view;
    }

    XRecyclerView xRecyclerView;

    public void setxRecyclerView(XRecyclerView xRecyclerView, View headerView, boolean b) {
        this.xRecyclerView = xRecyclerView;
        if (this.xRecyclerView != null && b && headerView != null) {
            this.xRecyclerView.setOnHeaderHeightChangeListener(new XRecyclerView.OnHeaderHeightChangeListener() {
                @Override
                public void heightChange(float height) {
                    ViewGroup.LayoutParams params = headerView.getLayoutParams();
                    // The reported height becomes the header's top margin, truncated to int; other
                    // layout param types are left alone.
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) params).topMargin = (int) height;
                        headerView.requestLayout();
                    }
                }
            });
        }
    }
}
