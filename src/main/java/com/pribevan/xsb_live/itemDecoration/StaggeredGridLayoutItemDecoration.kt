package com.pribevan.xsb_live.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距：顶部 topSpace，列间 horizontalSpace（左右各一半），行间 verticalSpace
 */
class StaggeredGridLayoutItemDecoration(
    private val topSpace: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params.spanIndex
        outRect.left = horizontalSpace * column / spanCount
        outRect.right = horizontalSpace - horizontalSpace * (column + 1) / spanCount
        outRect.top = if (parent.getChildAdapterPosition(view) < spanCount) topSpace else 0
        outRect.bottom = verticalSpace
    }
}
