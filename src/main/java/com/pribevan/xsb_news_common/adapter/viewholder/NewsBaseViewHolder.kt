/*
 * Holds an item view; when built from a binding it keeps that binding in mBinding, otherwise
 * mBinding stays null.
 */
package com.pribevan.xsb_news_common.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class NewsBaseViewHolder<VB : ViewBinding> : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)
    constructor(vb: VB) : this(vb.root) {
        mBinding = vb
    }

    var mBinding: VB? = null
}
