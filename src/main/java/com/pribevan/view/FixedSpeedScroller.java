/*
 * Makes scrolls run for a fixed duration read from an integer resource instead of the duration the
 * caller asks for. Both startScroll overloads end in the five-argument version. Setting the
 * duration to zero or less restores the caller's duration.
 */
package com.pribevan.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    /**
     * The 1100 default is always overwritten by the resource value in every constructor.
     */
    public int scrollDuration = 1100;

    public FixedSpeedScroller(Context context) {
        super(context);
        scrollDuration = context.getResources().getInteger(R.integer.xsb_VerticalViewPagerScrollDuration);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        scrollDuration = context.getResources().getInteger(R.integer.xsb_VerticalViewPagerScrollDuration);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
        scrollDuration = context.getResources().getInteger(R.integer.xsb_VerticalViewPagerScrollDuration);
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // With a non-positive fixed duration, the four-argument Scroller call keeps its default
        // duration.
        if (scrollDuration <= 0) {
            super.startScroll(startX, startY, dx, dy);
        } else {
            startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, with scrollDuration 1100 a request for 250 ms runs 1100 ms; with
        // scrollDuration 0 it runs 250 ms.
        super.startScroll(startX, startY, dx, dy, scrollDuration <= 0 ? duration : scrollDuration);
    }
}
