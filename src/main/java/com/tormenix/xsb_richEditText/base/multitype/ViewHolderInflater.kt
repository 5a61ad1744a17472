/*
 * Describes one item kind for MultiTypeAdapter: onCreateViewHolder builds the holder for its view
 * type, and onBindViewHolder fills it with an item of type T.
 */
package com.tormenix.xsb_richEditText.base.multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * MultiTypeAdapter 中一种条目的 ViewHolder 创建与绑定
 */
abstract class ViewHolderInflater<T, VH : RecyclerView.ViewHolder> {
    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)
}
