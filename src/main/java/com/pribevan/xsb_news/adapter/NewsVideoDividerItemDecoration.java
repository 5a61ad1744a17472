/*
 * Sets spacing between short-video items in either a two-column grid or a single row. The base
 * divider's drawable is replaced with a transparent color, so only the offsets from getItemOffsets
 * change the layout.
 */
package com.pribevan.xsb_news.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_news.R;

/**
 * 描述:小视频分隔线
 */
public class NewsVideoDividerItemDecoration extends DividerItemDecoration {

    /**
     * Chooses between the grid rule and the single-row rule in getItemOffsets.
     */
    private boolean isGrid;
    private int spacing;

    public NewsVideoDividerItemDecoration(Context context, int orientation, int spacing, boolean isGrid) {
        super(context, orientation);
        this.isGrid = isGrid;
        this.spacing = spacing;
        setDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Grid: even positions, the left column when there are two columns, get right spacing, and
        // every item gets bottom spacing. Example: positions 0 and 2 get right and bottom, 1 and 3
        // only bottom.
        if (isGrid) {
            if (position % 2 == 0) {
                outRect.right += spacing;
            }
            outRect.bottom += spacing;
        } else if (position != parent.getAdapter().getItemCount() - 1) {
            outRect.right += spacing;
        }

    }
}
