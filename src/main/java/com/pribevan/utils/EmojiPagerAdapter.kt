/*
 * Shows one page per emoji group. Each bound page gets a new EmojiItemAdapter over the group's
 * emojiMap, laid out in a grid with the group's numColumns and sharing this adapter's item-click
 * lambda. Both lambdas must be set before views are created or bound, because they are read at
 * those moments.
 */
package com.pribevan.utils

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseAdapter
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseViewHolder
import com.pribevan.xsb_news_common.databinding.NewsItemEmojiPagerLayoutBinding

class EmojiPagerAdapter : NewsBaseAdapter<NewsItemEmojiPagerLayoutBinding, EmojiJsonGroup>() {
    var onItemClickLambda: ((key: String?, url: String?, view: View, index: Int, height: Int) -> Unit)? = null
    var onDelClickLambda: ((view: View) -> Unit)? = null

    override fun onCreateViewHolder(viewHolder: NewsBaseViewHolder<NewsItemEmojiPagerLayoutBinding>) {
        // The backspace listener is attached once per created holder, so a lambda assigned later
        // does not reach pages that already exist.
        viewHolder.itemView.findViewById<ImageView>(R.id.img_backspace).setOnClickListener(onDelClickLambda)
    }

    override fun onBindViewHolder(
        holder: NewsBaseViewHolder<NewsItemEmojiPagerLayoutBinding>,
        data: EmojiJsonGroup,
        position: Int
    ) {
        val itemAdapter = EmojiItemAdapter(data)
        itemAdapter.onItemClickLambda = onItemClickLambda
        itemAdapter.mapEmojis = data.emojiMap

        holder.mBinding?.rteEmojiPanelGridView?.let {
            it.layoutManager = GridLayoutManager(holder.itemView.context, data.numColumns)
            it.adapter = itemAdapter
        }
    }
}
