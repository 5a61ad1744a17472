/*
 * Applies one fixed spacing Rect to every item except the last, which gets no offsets.
 */
package com.pribevan.xsb_news_common.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：除最后一项外，每项的四边留出 spacing 给出的距离
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Rect spacing;

    public ItemSpacingDecoration(Rect spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, position 4 gets zero offsets. A view being removed reports position -1;
        // with an empty adapter, that equals count - 1, so it also gets zero.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(spacing);
        }
    }
}
