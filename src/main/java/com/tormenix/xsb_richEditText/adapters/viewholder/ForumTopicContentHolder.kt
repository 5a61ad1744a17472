/*
 * Draws one category's topics as a three-column grid nested in a list row. Each bind builds a
 * fresh adapter over the row's non-null items, with SubjectHolder registered for ForumSubjectData,
 * and a fresh grid layout manager. A topic row shows its selection from the item's select flag and
 * reports taps, with the topic and its position, to the listener passed in. Changing the selection
 * is left to that listener.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumTopicLayoutContentBinding
import com.tormenix.xsb_richEditTex.databinding.ForumTopicLayoutGridBinding
import com.tormenix.xsb_richEditText.base.multitype.MultiTypeAdapter
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.models.ForumSubjectData

/**
 * @describe 一个分类下的话题，三列；点击交给 itemClickLister，选中的话题高亮
 */
class ForumTopicContentHolder(private val itemClickLister: ForumTagItemClickListener) :
    ViewHolderInflater<List<*>, ForumTopicContentHolder.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = ForumTopicLayoutGridBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: List<*>) {
        val adapter = MultiTypeAdapter()
        adapter.register(ForumSubjectData::class.java, SubjectHolder())
        // Null entries are dropped, e.g. [a, null, b] binds as two topics at positions 0 and 1.
        adapter.items = item.filterNotNull()
        holder.mBinding.rvList.layoutManager = GridLayoutManager(holder.itemView.context, 3)
        holder.mBinding.rvList.adapter = adapter
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        return MViewHolder(inflater.inflate(R.layout.forum_topic_layout_grid, parent, false))
    }

    inner class SubjectHolder : ViewHolderInflater<ForumSubjectData, SubjectHolder.ItemHolder>() {
        inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mBinding = ForumTopicLayoutContentBinding.bind(itemView)
        }

        override fun onBindViewHolder(holder: ItemHolder, item: ForumSubjectData) {
            holder.mBinding.tvTags.text = "#${item.title}"
            // Both container and text get the flag so their selected styles stay in step; the
            // delete icon is hidden here on every bind.
            holder.mBinding.llTags.isSelected = item.select
            holder.mBinding.tvTags.isSelected = item.select
            holder.mBinding.ivDeleteTag.visibility = View.GONE
            holder.mBinding.tvTags.setOnClickListener {
                // Position is read at tap time, so it reflects moves since binding.
                itemClickLister.onClickItem(item, holder.absoluteAdapterPosition)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
            return ItemHolder(inflater.inflate(R.layout.forum_topic_layout_content, parent, false))
        }
    }
}
