/*
 * Drag callback for the town grid. While isEdit is false it returns no movement flags, so nothing
 * can be dragged. While isEdit is true, a long press starts a drag in any of four directions and
 * each move shifts items within the adapter's data list. Swipe flags are returned, but
 * isItemViewSwipeEnabled returns false, so touch never starts a swipe.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import java.util.Collections;

public class TownRecyclerviewItemTouchHelper extends ItemTouchHelper.Callback {

    private BaseRecyclerAdapter adapter;

    /**
     * Set by the activity's edit menu; it is checked on every getMovementFlags call and by the
     * activity's item click.
     */
    public boolean isEdit=false;
    public TownRecyclerviewItemTouchHelper(BaseRecyclerAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        //首先回调的方法 返回int表示是否监听该方向
        if (!isEdit){
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN| ItemTouchHelper.RIGHT| ItemTouchHelper.LEFT;//拖拽
        int swipeFlags =ItemTouchHelper.START|ItemTouchHelper.END;
        return makeMovementFlags(dragFlags,swipeFlags );
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //滑动时回调
        adapter.getData().remove(viewHolder.getAdapterPosition());
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        //如果你拖拽Item的时候，ItemTouchHelper会不断的调用这个onMove函数，
        // 这个方法可以实现数据交换
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Shifts the dragged item one step at a time so the items in between keep their order. For
        // example, moving from 0 to 2 swaps (0,1) and then (1,2), which puts the first item at
        // index 2 and moves the other two up. That matches the single notifyItemMoved call below.
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;//返回true表示数据交换成功
    }

    /**
     * Remembers the last non-null holder given to onSelectedChanged.
     */
    private  RecyclerView.ViewHolder vh;

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //当长按选中Item的时候（拖拽开始的时候）调用
        super.onSelectedChanged(viewHolder, actionState);
        // When a drag ends, ItemTouchHelper passes a null holder, so only non-null holders are
        // stored.
        if (viewHolder!=null){
            vh = viewHolder;
        }else{
            viewHolder = vh;
        }
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

}
