/*
 * RecyclerView that turns off nested scrolling, declares that adapter changes don't affect its
 * size, and keeps up to nine off-screen item views cached. Both canScroll overrides call super,
 * discard the result and return true in every direction.
 */
package com.pribevan.xsb_service.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ServiceNoTouchableRecyclerView extends RecyclerView {
    public ServiceNoTouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        setItemViewCacheSize(9);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        super.canScrollHorizontally(direction);
        return true;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        super.canScrollVertically(direction);
        return true;
    }
}
