/*
 * Renders a recommended topic tag as a selectable text label in the multitype list. The label's
 * selected state mirrors item.isSelect, and a tap hands the item and its current adapter position
 * to the ForumTagItemClickListener.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumRecommandTopicLayoutContentBinding
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.models.ForumTagData

/**
 * @describe 推荐话题
 *
 */
class ForumRecommendTagViewHolder(private val itemClickLister: ForumTagItemClickListener) :
    ViewHolderInflater<ForumTagData, ForumRecommendTagViewHolder.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = ForumRecommandTopicLayoutContentBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: ForumTagData) {
        // The selected state is set on every bind because a recycled holder keeps the previous
        // item's state.
        holder.mBinding.tvTags.isSelected = item.isSelect
        holder.mBinding.tvTags.text = item.title
        holder.mBinding.tvTags.setOnClickListener {
            // The position is read when the label is clicked, so it reflects moves made after
            // binding.
            itemClickLister.onClickItem(item, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        return MViewHolder(inflater.inflate(R.layout.forum_recommand_topic_layout_content, parent, false))
    }
}
