/*
 * Base RecyclerView adapter that shows a list of medal beans, with each subclass supplying the
 * item layout binding through initVb. Assigning mineMedalBeanList diffs the old list against the
 * new one and dispatches the changes before storing it. Binding branches on the binding's type:
 * the medal layout loads the icon with Glide, and the authentication layout shows the name and
 * profile. Each new holder receives the click callback current at creation time. The companion
 * builds a flexbox decoration with 12dp gaps.
 */
package com.pribevan.xsb_mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxItemDecoration
import com.pribevan.utils.dp
import com.pribevan.xsb_mine.bean.MineMedalBean
import com.pribevan.xsb_mine.binding.ItemMineMedalBeanLayoutBinding
import com.pribevan.xsb_mine.binding.ItemMineVAuthenticationLayoutBinding

abstract class MineMedalRecyclerAdapter<VB : ViewBinding> :
    RecyclerView.Adapter<MineMedalRecyclerViewHolder<VB>>() {

    var mineMedalBeanList: List<MineMedalBean>? = null
        set(value) {
            // items are matched by icon, contents by full equality
            val difResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return mineMedalBeanList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return value?.size ?: 0
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Two items whose icons are both null count as the same item.
                    return mineMedalBeanList?.get(oldItemPosition)?.icon == value?.get(newItemPosition)?.icon
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    // Data-class equality compares icon, name, id and profile.
                    return mineMedalBeanList?.get(oldItemPosition) == value?.get(newItemPosition)
                }
            })
            difResult.dispatchUpdatesTo(this)
            // This must come after calculateDiff, because the callbacks read the old list through
            // this same property.
            field = value
        }

    /**
     * A null list shows zero items.
     */
    override fun getItemCount(): Int = mineMedalBeanList?.size ?: 0

    override fun onBindViewHolder(holder: MineMedalRecyclerViewHolder<VB>, position: Int) {
        val mineMedalBean = mineMedalBeanList?.get(position)
        mineMedalBean?.let {
            // Binding types other than these two are left unbound.
            when (val binding = holder.binding) {
                is ItemMineMedalBeanLayoutBinding -> {
                    Glide.with(binding.imgMineMedal).load(it.icon).into(binding.imgMineMedal)
                }

                is ItemMineVAuthenticationLayoutBinding -> {
                    // A null name renders as the text "null" through the string template.
                    binding.tvName.text = "${it.name}"
                    // A non-empty profile is shown with a colon prefix, for example "abc" becomes
                    // ":abc"; null or empty clears the text.
                    binding.tvMsg.text = if (it.profile?.isNotEmpty() == true) ":${it.profile}" else ""
                }
            }
        }


    }

    /**
     * viewType is ignored, so each adapter uses a single layout.
     */
    abstract fun initVb(parent: ViewGroup): VB
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MineMedalRecyclerViewHolder<VB> {
        return MineMedalRecyclerViewHolder(initVb(parent)).also {
            // The callback is copied once here, so set it before holders are created or existing
            // holders keep the old one.
            it.jumToMineMedalUrl = jumToMineMedalUrl
        }
    }

    var jumToMineMedalUrl: ((view: View) -> Unit)? = null

    companion object {
        fun getFlexboxItemDecoration(context: Context): FlexboxItemDecoration {
            return FlexboxItemDecoration(context).apply {
                setDrawable(GradientDrawable().apply {
                    // The drawable only sets the size, giving 12dp spacing in both directions.
                    setSize(12f.dp(), 12f.dp())
                })
                setOrientation(FlexboxItemDecoration.BOTH)
            }
        }
    }
}
