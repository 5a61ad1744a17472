/*
 * Gives grid items spacing: rows after the first get rowSpacing on top, and left and right insets
 * split the total horizontal spacing evenly across columns by adapter position.
 */
package com.pribevan.xsb_mine.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//列数
    private int spacing;//间距
    private int rowSpacing;//行间距
    private int edgeSpacing;//左右边界间距

    public GridSpacingItemDecoration(int spanCount, int spacing, int rowSpacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childCount = parent.getChildAdapterPosition(view);
        int column = childCount % spanCount;//对列数取模
        int row = childCount / spanCount;//对行号取商

        if (row != 0) {
            outRect.top = rowSpacing;
        }
        //可以理解先去除边缘间距（edgeSpacing*2+（spancount-1）*spacing)将网格间距均匀分布给各个item
        outRect.left = Math.round(edgeSpacing + column * (spacing - (int) ((edgeSpacing * 2 + (spanCount - 1) * spacing) * 1.0f / spanCount)));//减去比率因子
        outRect.right = Math.round((int) ((edgeSpacing * 2 + (spanCount - 1) * spacing) * 1.0f / spanCount) - outRect.left);
    }
}
