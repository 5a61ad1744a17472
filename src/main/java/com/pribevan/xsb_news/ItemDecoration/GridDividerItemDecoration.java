/*
 * Adds offsets between grid items and paints those gaps. getItemOffsets splits the gap so every
 * column loses the same width, and onDraw fills the right and bottom strips of each child with the
 * paint colour.
 */
package com.pribevan.xsb_news.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列与列、行与行之间留出 space 宽的间隔，并用 color 画出
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    protected final int space;
    protected final Paint paint = new Paint();

    public GridDividerItemDecoration(int space, @ColorInt int color) {
        this.space = space;
        paint.setColor(color);
    }

    protected int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any manager other than GridLayoutManager counts as one column, so every item then gets
        // left 0, right 0 and a top gap after the first.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // 每列分到相同的宽度：左边 column*space/spanCount，右边 space-(column+1)*space/spanCount
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Items in the first row get no top gap; every later row gets a full space above it.
        outRect.top = position >= spanCount ? space : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            // The bottom strip runs to getRight() + space so that it also covers the corner where
            // the right and bottom strips meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + space, child.getBottom() + space, paint);
        }
    }
}
