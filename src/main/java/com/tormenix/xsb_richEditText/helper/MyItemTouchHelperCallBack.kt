/*
 * Reorders image items by dragging in four directions. Swipe and long-press drag are off, so a
 * drag has to be started with ItemTouchHelper.startDrag. onMove shifts the dragged entry through
 * pictureBeans by adjacent swaps and reports the move to the adapter. clearView refreshes the
 * whole adapter once the item is released, and onSelectedChanged shakes the picked-up item.
 */
package com.tormenix.xsb_richEditText.helper

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.xsb_richEditText.models.UploadImageBean
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.LogUtils
import java.util.Collections

class MyItemTouchHelperCallBack(
    val adapter: BaseRecyclerAdapter<UploadImageBean, BaseRecycleViewHolder>?,
) : ItemTouchHelper.Callback() {
    /**
     * List reordered in place by onMove; a null list counts as size 0 in the position checks.
     */
    var pictureBeans: MutableList<UploadImageBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinds every row after the drop, once all moves have been applied.
        adapter?.notifyDataSetChanged()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Zero swipe flags keep onSwiped from ever being called.
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        //得到拖动ViewHolder的position
        val fromPosition = viewHolder.absoluteAdapterPosition
        LogUtils.m("----------onMove--------fromPosition----->$fromPosition-->${pictureBeans?.size ?: 0}")
        // The index equal to the list size lies past the last picture, so that slot can neither be
        // dragged nor be a drop target.
        if (fromPosition == pictureBeans?.size ?: 0) {
            return false
        }

        //得到目标ViewHolder的position
        val toPosition = target.absoluteAdapterPosition
        LogUtils.m("-----------onMove----toPosition-------->$toPosition-->${pictureBeans?.size ?: 0}")
        if (toPosition == pictureBeans?.size ?: 0) {
            return false
        }

        //拖动时禁止父布局拦截触摸事件
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        // Moves the item one step at a time: from 1 to 3 swaps (1,2) then (2,3), leaving it at 3
        // with the items between shifted back one.
        if (fromPosition < toPosition) {
            //向后拖动
            for (i in fromPosition until toPosition) {
                Collections.swap(pictureBeans, i, i + 1)
            }
        } else {
            //向前拖动
            if (toPosition + 1 <= fromPosition) {
                // From 3 to 1 swaps (3,2) then (2,1); equal positions skip the loop.
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(pictureBeans, i, i - 1)
                }
            }
        }

        //Adapter更新数据源
        //notifyItemMoved同步adapter列表
        adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        val position = viewHolder?.absoluteAdapterPosition ?: 0
        if (position < pictureBeans?.size ?: 0) {
            val itemView: View? = viewHolder?.itemView
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Shake of up to 5 px right and down, three cycles in 120 ms.
                val animation = TranslateAnimation(0f, 5f, 0f, 5f)
                animation.interpolator = CycleInterpolator(3f)
                animation.duration = 120
                itemView?.animation = animation
            } else {
                itemView?.animation = null
                itemView?.clearAnimation()
            }
        }
    }
}
