/*
 * Lays out forum tags three to a row and renders each one as "#title". With isSelectTag true, it
 * shows the chosen-tags form instead: tags are never marked selected and a delete icon is shown.
 * Taps on the text go to onClickItem and taps on the icon go to onClickItemDelete, each with the
 * position read at click time.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumTopicLayoutContentBinding
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.pribevan.utils.dp
import com.pribevan.utils.screenWidth

/**
 * @describe 论坛tag
 *
 */
class ForumTagContentItemHolder(
    private val itemClickLister: ForumTagItemClickListener,
    private val isSelectTag: Boolean = false
) : ViewHolderInflater<ForumTagData, ForumTagContentItemHolder.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = ForumTopicLayoutContentBinding.bind(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MViewHolder, item: ForumTagData) {
        val screenWidth = holder.itemView.context.screenWidth()
        // Each cell gets a third of the screen width after subtracting 20 dp and 30 dp. If those
        // give 60 and 90 px, a 1080 px screen yields (1080 - 60 - 90) / 3 = 310 px per cell.
        val width = (screenWidth - 20f.dp() - 30f.dp()) / 3f
        val params = holder.mBinding.llTags.layoutParams
        params.width = width.toInt()
        holder.mBinding.llTags.isSelected = if (isSelectTag) false else item.isSelect
        holder.mBinding.tvTags.isSelected = if (isSelectTag) false else item.isSelect
        // Reassigning the params makes the view request a new layout with the new width.
        holder.mBinding.llTags.layoutParams = params
        holder.mBinding.tvTags.text = "#${item.title}"
        holder.mBinding.ivDeleteTag.visibility = if (isSelectTag.not()) View.GONE else View.VISIBLE
        holder.mBinding.tvTags.setOnClickListener {
            itemClickLister.onClickItem(item, holder.absoluteAdapterPosition)
        }
        holder.mBinding.ivDeleteTag.setOnClickListener {
            itemClickLister.onClickItemDelete(item, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        return MViewHolder(inflater.inflate(R.layout.forum_topic_layout_content, parent, false))
    }
}
