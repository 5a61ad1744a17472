/*
 * Renders a footer row for a reply list. onCreateViewHolder inflates the footer layout into an
 * MViewHolder that keeps its view binding. onBindViewHolder fills the see-more text from the bound
 * string and sends any tap on the row to the listener given at construction.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumRelpyLayoutFooterBinding
import com.tormenix.xsb_richEditText.base.multitype.ViewHolderInflater

class ForumReplyFootHolder(val listener: ForumReplyFootHolderClickLister) :
    ViewHolderInflater<String, ForumReplyFootHolder.MViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MViewHolder,
        item: String
    ) {
        // The item is placed between two fixed pieces of text, so item "12" yields 查看全部12条回复; the
        // count is not formatted in any way.
        holder.mBinding.tvSeeMore.setText("查看全部" + item + "条回复")
        // The listener is set on the whole itemView, not just the text, so a tap anywhere on the
        // footer triggers onClickMore.
        holder.itemView.setOnClickListener {
            listener.onClickMore()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view =
            inflater.inflate(R.layout.forum_relpy_layout_footer, parent, false)
        return MViewHolder(view)
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ForumRelpyLayoutFooterBinding = ForumRelpyLayoutFooterBinding.bind(itemView)
    }

    interface ForumReplyFootHolderClickLister {
        fun onClickMore()
    }
}
