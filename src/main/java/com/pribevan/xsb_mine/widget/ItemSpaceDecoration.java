/*
 * Spaces grid items by adapter position, with or without outer edge spacing; includeEdge also adds
 * spacing below every item and above the first row, otherwise only rows after the first get
 * topSpacing.
 */
package com.pribevan.xsb_mine.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//一行个数
    private int topSpacing;//行间距
    private int spacing;//间距
    private boolean includeEdge;//是否包括边界

    public ItemSpaceDecoration(int spanCount, int topSpacing, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);// item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // Example: spanCount 3, spacing 12: lefts 12, 8, 4 and rights 4, 8, 12, so every item
            // loses 16 and every gap is 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: lefts 0, 4, 8, rights 8, 4, 0, leaving outer edges flush
            // and inner gaps 12; integer division can lose a pixel when spacing isn't a multiple
            // of spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = topSpacing; // item top
            }
        }
    }
}
