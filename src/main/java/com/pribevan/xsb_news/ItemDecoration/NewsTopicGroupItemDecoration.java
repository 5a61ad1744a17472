/*
 * Sets only the left offset, taken from the item's adapter position at each layout, so the first
 * tag sits flush. Top, right and bottom offsets stay at zero.
 */
package com.pribevan.xsb_news.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 专题分组标签之间的间距：第一个之外的每一项左侧留出 space
 */
public class NewsTopicGroupItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public NewsTopicGroupItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, and every other position gets space.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : space;
    }
}
