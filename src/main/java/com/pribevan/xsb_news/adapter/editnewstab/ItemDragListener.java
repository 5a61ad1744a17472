/*
 * Receives drag moves as adapter positions, accepting or refusing each, and a notice when a drag
 * ends.
 */
package com.pribevan.xsb_news.adapter.editnewstab;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
