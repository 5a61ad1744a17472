/*
 * Adds a gap between items and leaves the first item flush with the list's start.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间距 (dp): 除第一项外, 每项在列表方向的起始边留出 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * The gap is stored in dp and converted to pixels on each call.
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset, so the gaps fall only between items.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // For example, 8 dp at density 3 gives 24 px.
        int px = DisplayUtil.dp2px(view.getContext(), space);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Horizontal layout managers get a left gap. Vertical ones, and a missing layout manager,
        // get a top gap.
        if (manager != null && manager.canScrollHorizontally()) {
            outRect.left = px;
        } else {
            outRect.top = px;
        }
    }
}
