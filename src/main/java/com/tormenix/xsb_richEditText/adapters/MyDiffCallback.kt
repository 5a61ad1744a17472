/*
 * Compares two ForumDetailData lists for DiffUtil, treating a null list as empty and matching
 * items by id.
 */
package com.tormenix.xsb_richEditText.adapters

import androidx.recyclerview.widget.DiffUtil

import com.tormenix.xsb_richEditText.models.ForumDetailData

class MyDiffCallback(private val oldData: List<ForumDetailData>?, private val newData: List<ForumDetailData>?)
    : DiffUtil.Callback() {

    override fun getOldListSize() = oldData?.size ?: 0

    override fun getNewListSize() = newData?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData!![oldItemPosition]
        val newItem = newData!![newItemPosition]
        return oldItem != null && newItem != null && oldItem.id == newItem.id
    }

    /**
     * 如果areItemsTheSame方法返回的是true，这个方法才会执行，判断内容是否变化，如果有，刷新Item
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every pair matched by id is reported as changed, so DiffUtil emits a change update for
        // each one.
        return false
    }
}
