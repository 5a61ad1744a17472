/*
 * Binds an optional list to a RecyclerView and leaves binding to subclasses. Every page is
 * inflated from one fixed layout, or from the view type when no layout is set.
 */
package com.pribevan.view.tablayout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class ViewPager2TabAdapter<T>() : RecyclerView.Adapter<ViewPager2TabViewHolder>() {
    var data :List<T>? =null
    var layout :Int? = null

    constructor(layout: Int) : this() {
        this.layout = layout
    }

    override fun getItemCount() = data?.size ?: 0

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPager2TabViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // When layout is null, viewType is passed to inflate as the layout resource id.
        return ViewPager2TabViewHolder(viewType , inflater.inflate(layout ?: viewType,parent,false))
    }

    fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    open override fun onBindViewHolder(holder: ViewPager2TabViewHolder, position: Int) {
    }
}
