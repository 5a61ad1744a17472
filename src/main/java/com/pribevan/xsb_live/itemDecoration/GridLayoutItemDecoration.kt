package com.pribevan.xsb_live.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.view.xrecyclerview.XRecyclerView
import com.pribevan.xsb_live.R

/**
 * grid间距
 */
class GridLayoutItemDecoration(private val dividerWidth: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * Header and footer rows get zero offsets. Every other item gets spacing based on its column.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)
        when (viewHolder.itemViewType) {
            R.layout.xsb_view_pulltorefresh_header, R.layout.xsb_view_pulltorefresh_footer -> {
                outRect[0, 0, 0] = 0
            }
            else -> {
                //获取位置
                val position = viewHolder.layoutPosition - (if (parent is XRecyclerView) 1 else 0)
                // The position is shifted down by one when the parent is an XRecyclerView. A
                // negative result is skipped and leaves the offsets untouched.
                if (position < 0)
                    return
                //考虑间距
                if (position % spanCount == 0) {
                    // This is the first column: left 0, right half a divider, bottom a full
                    // divider. The top is 0 only for position 0. With dividerWidth 20 this gives
                    // right 10, top 20.
                    outRect[0, if (position == 0) 0 else dividerWidth, dividerWidth / 2] = dividerWidth
                } else {
                    // Other columns get half a divider on the left, so two adjacent items sum to
                    // one full gap. The top is 0 only for items in the first row.
                    outRect[dividerWidth / 2, if (position < spanCount) 0 else dividerWidth, 0] = dividerWidth
                }
            }
        }
    }
}
