/*
 * Gives every RecyclerView item the same inset on each side, taken from one Rect.
 */
package com.pribevan.xsb_live.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 每一项四周留出给定的间距
 */
class SpacingDecoration(private val spacing: Rect) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Insets of neighbours add up, e.g. bottom 8 and top 8 leave 16 px between two items.
        outRect.set(spacing)
    }
}
