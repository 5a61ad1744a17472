/*
 * Adds a fixed gap after each item except the last: on the right when the layout manager scrolls
 * horizontally, and at the bottom otherwise.
 */
package com.pribevan.view.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space pixels after every item but the last.
 */
public class RecycleItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecycleItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 3 items and space 8, positions 0 and 1 get 8 px and position 2 none; with no
        // adapter, every item gets the gap.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager != null && manager.canScrollHorizontally();
        if (!last) {
            if (horizontal) outRect.right = space;
            else outRect.bottom = space;
        }
    }
}
