/*
 * Shows each topic category's name as a header row: every string item inflates the title layout
 * and its text is set as given.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumTopicLayoutTitleBinding
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater

/**
 * @describe 话题分类名
 */
class ForumTopicTitleHolder : ViewHolderInflater<String, ForumTopicTitleHolder.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = ForumTopicLayoutTitleBinding.bind(itemView)
    }

    /**
     * No # prefix is added here, unlike topic rows.
     */
    override fun onBindViewHolder(holder: MViewHolder, item: String) {
        holder.mBinding.tvTitle.text = item
    }

    /**
     * Inflated unattached; the RecyclerView attaches the row.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        return MViewHolder(inflater.inflate(R.layout.forum_topic_layout_title, parent, false))
    }
}
