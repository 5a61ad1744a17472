/*
 * Wraps an item binding and forwards clicks on its root view to jumToMineMedalUrl, which is read
 * at click time and does nothing while it is null.
 */
package com.pribevan.xsb_mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class MineMedalRecyclerViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    var jumToMineMedalUrl: ((view: View) -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            jumToMineMedalUrl?.invoke(it)
        }
    }

}
