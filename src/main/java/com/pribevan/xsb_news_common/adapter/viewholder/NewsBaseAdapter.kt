/*
 * A RecyclerView adapter base that builds each holder from the subclass's ViewBinding type by
 * reflection, then passes each item to the subclass's three-argument onBindViewHolder. Positions
 * are taken modulo getRealCount, so a subclass that reports more items than the list holds shows
 * them repeatedly in a loop. If no binding can be made, a placeholder layout is used and the
 * holder's binding stays null.
 */
package com.pribevan.xsb_news_common.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.pribevan.xsb_news_common.R

import java.lang.reflect.ParameterizedType

abstract class NewsBaseAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<NewsBaseViewHolder<VB>>() {
    var data: List<T>? = null
        set(data) {
            field = data
            // Runs on every assignment, null included, and redraws the whole list.
            notifyDataSetChanged()
        }

    open fun onCreateViewHolder(viewHolder: NewsBaseViewHolder<VB>) {}

    /**
     * 根据子类泛型中的ViewBinding类型，反射调用其inflate方法创建绑定
     */
    private fun initVB(
        parent: ViewGroup? = null,
        layoutInflater: LayoutInflater,
        attachToParent: Boolean? = false
    ): VB? {
        // Only the type arguments written on the direct superclass are read. The first one that is
        // a ViewBinding class is inflated through its static inflate(LayoutInflater, ViewGroup,
        // boolean), and any exception moves on to the next argument.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            for (t in types) {
                try {
                    val clazz = t as Class<VB>
                    if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                        val method =
                            clazz.getMethod(
                                "inflate",
                                LayoutInflater::class.java,
                                ViewGroup::class.java,
                                Boolean::class.java
                            )
                        return method.invoke(null, layoutInflater, parent, attachToParent) as VB
                    }
                } catch (e: Exception) {
                }
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    open fun getRealCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    abstract fun onBindViewHolder(holder: NewsBaseViewHolder<VB>, data: T, position: Int)

    override fun onBindViewHolder(holder: NewsBaseViewHolder<VB>, position: Int) {
        // 位置对实际数量取模，支持循环展示
        val realCount = getRealCount()
        // Example: with 3 items, position 7 binds item 1. With no items, the divisor 1 avoids
        // division by zero, p is 0, and the check below leaves the holder unbound.
        val p: Int = position % if (realCount == 0) 1 else realCount
        val t: T? = if (p < getRealCount()) data?.get(p) else null
        t?.let {
            onBindViewHolder(holder, it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsBaseViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: VB? =
                initVB(
                    parent,
                    layoutInflater,
                    false
                )

        val holder = if (binding != null) {
            NewsBaseViewHolder(binding)
        } else {
            val view: View =
                layoutInflater.inflate(R.layout.news_item_base_empty_layout, parent, false)
            NewsBaseViewHolder<VB>(view)
        }
        // Called only after the holder exists, so the hook already sees the binding or the
        // placeholder view.
        onCreateViewHolder(holder)
        return holder
    }
}
