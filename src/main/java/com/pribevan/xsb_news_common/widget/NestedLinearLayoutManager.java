/*
 * Lays items out like LinearLayoutManager in the given orientation and direction, but reports that
 * it cannot scroll in either direction.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Description:
 * 禁止自身滚动，用于嵌套的recyclerView
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {
    public NestedLinearLayoutManager(final Context context) {
        super(context);
    }

    public NestedLinearLayoutManager(final Context context, final int orientation,
                                     final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NestedLinearLayoutManager(final Context context, final AttributeSet attrs,
                                     final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false on both axes makes RecyclerView ignore drags and scroll requests along them,
     * so the drag moves whatever scroll container encloses the list.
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
