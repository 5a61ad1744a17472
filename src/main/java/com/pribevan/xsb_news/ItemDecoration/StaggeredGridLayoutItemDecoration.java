/*
 * Spaces the items of a two-column staggered grid. Each item's span index decides which side gets
 * the outer edge and which side gets half the gap between the columns, and every item gets the
 * same bottom gap.
 */
package com.pribevan.xsb_news.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 双列瀑布流间距：外侧留 edgeSpace，两列之间共 gridSpace，每项下方留 bottomSpace；整行的项（如列表头）不加间距
 */
public class StaggeredGridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpace;
    private final int gridSpace;
    private final int bottomSpace;

    public StaggeredGridLayoutItemDecoration(int edgeSpace, int gridSpace, int bottomSpace) {
        this.edgeSpace = edgeSpace;
        this.gridSpace = gridSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views laid out by another manager get no offsets.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full-span items such as headers are left without any offset.
        if (params.isFullSpan()) {
            return;
        }
        // Span 0 counts as the left column and any other index as the right. With edgeSpace 24 and
        // gridSpace 16, left items get 24 and 8 and right items get 8 and 24, leaving 16 between
        // the columns.
        boolean left = params.getSpanIndex() == 0;
        outRect.left = left ? edgeSpace : gridSpace / 2;
        outRect.right = left ? gridSpace / 2 : edgeSpace;
        outRect.bottom = bottomSpace;
    }
}
