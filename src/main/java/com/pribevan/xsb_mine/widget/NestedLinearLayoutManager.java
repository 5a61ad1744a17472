/*
 * LinearLayoutManager that reports it can scroll on neither axis, so a RecyclerView using it lays
 * out its items in the given orientation but never scrolls by itself, leaving movement to an outer
 * scrolling container.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 不可滚动的LinearLayoutManager，适用于嵌套在外层滚动布局中的RecyclerView。
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {

    public NestedLinearLayoutManager(Context context) {
        super(context);
    }

    public NestedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NestedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false here and below makes RecyclerView skip its own drag and fling handling on
     * both axes.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
