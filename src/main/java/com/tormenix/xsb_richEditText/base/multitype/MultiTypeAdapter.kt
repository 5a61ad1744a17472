/*
 * Adapter that maps each item's runtime class to a registered ViewHolderInflater; the index of the
 * matching class is also the view type.
 */
package com.tormenix.xsb_richEditText.base.multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 多类型列表：每个条目按其类（或父类、接口）找到注册的 ViewHolderInflater
 */
open class MultiTypeAdapter(var items: List<Any> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * classes and inflaters are parallel lists: entry i of each belongs to view type i.
     */
    private val classes = ArrayList<Class<*>>()
    private val inflaters = ArrayList<ViewHolderInflater<*, *>>()

    fun register(cls: Class<*>, inflater: ViewHolderInflater<*, *>) {
        val index = classes.indexOf(cls)
        // Registering a class again replaces its inflater in place and keeps its view type number.
        if (index >= 0) {
            inflaters[index] = inflater
        } else {
            classes.add(cls)
            inflaters.add(inflater)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val cls = items[position].javaClass
        // The first registered class that the item's class extends or implements wins. So if Base
        // is registered before Sub, a Sub item still gets Base's index.
        val index = classes.indexOfFirst { it.isAssignableFrom(cls) }
        check(index >= 0) { "no ViewHolderInflater registered for " + cls.name }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflaters[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (inflaters[getItemViewType(position)] as ViewHolderInflater<Any, RecyclerView.ViewHolder>).onBindViewHolder(holder, items[position])
    }
}
