/*
 * Adds horizontal spacing only at the ends of a list. The first item gets spacing on its left. The
 * item at itemCount - 1 gets spacing on its right, but only when itemCount is above 10. Every
 * other item gets zero offsets.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int itemCount;
    private int spacing;

    public EditSpacingItemDecoration(int spacingPx, int itemCount) {
        this.spacing = spacingPx;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets -1 here and falls to the zero-offset branch.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = spacing;
            outRect.right = 0;
        } else if (itemCount > 10 && position == itemCount - 1) {
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
