/*
 * Makes smooth scrolling to a position bring the target item's center to the center of the
 * RecyclerView, not just into view. smoothScrollToPosition hands the position to a private
 * LinearSmoothScroller subclass. That subclass works out the center-to-center offset and scrolls
 * at a fixed physical speed.
 */
package com.pribevan.LayoutManager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     描述 : 自定义LayoutManager实现自动居中滚动
 * </pre>
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance from the view's midpoint to the box's midpoint: a box 0..1000 and a view
            // 100..300 give 500 - 200 = 300. snapPreference is ignored, so every target is
            // centered.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi each pixel takes about 0.21 ms. One inch of
            // pixels always takes 100 ms, whatever the screen density.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
