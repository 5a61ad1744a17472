/*
 * Connects ItemTouchHelper to an ItemDragListener with swiping and built-in long-press dragging
 * both turned off, so a drag begins only when the owner calls startDrag. During a drag, onMove
 * passes the adapter positions of two rows of the same view type to onItemMove, and its result
 * tells the helper whether the swap happened. When the drag ends, clearView sends onItemClear.
 * Grid layouts may drag in four directions, other layouts only vertically.
 */
package com.pribevan.xsb_news.adapter.editnewstab;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Receives moves and drag-end notices.
     */
    private ItemDragListener listener;

    ItemDragHelperCallback(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //拖动结束后会调用到该方法
        super.clearView(recyclerView, viewHolder);
        // Runs after the base class has reset the row's view.
        listener.onItemClear(viewHolder);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            //如果layoutManager 是grid或staggered
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.START | ItemTouchHelper.END;
        } else {//线性列表
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        int swipeFlags = 0;
        // Swipe flags are zero, in line with isItemViewSwipeEnabled.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags must be started explicitly through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        //不同的type，不满足拖动交换条件
        if (viewHolder.getItemViewType() != target.getItemViewType()) return false;
        //拖动交换
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动item的原始position
        // Reaching here means both rows share a view type; the listener may still refuse the move
        // by returning false.
        int toPosition = target.getAdapterPosition();//得到目标position
        return listener.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //开始拖动item时会调用到该方法
        super.onSelectedChanged(viewHolder, actionState);
    }
}
