/*
 * Grid adapter for one emoji group's page. Each cell is a square whose side is the screen width
 * divided by the group's column count. Each cell shows the emoji image that Glide loads from its
 * url, with the query part cut off. mapEmojis must be set before binding, and its insertion order
 * gives the cell order. A tap passes the emoji name, the stored url, the cell view, the position
 * and the cell side to onItemClickLambda.
 */
package com.pribevan.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseViewHolder
import com.pribevan.xsb_news_common.databinding.NewsItemEmojiItemBinding

class EmojiItemAdapter(var emojiJsonGroup: EmojiJsonGroup) :
    RecyclerView.Adapter<NewsBaseViewHolder<NewsItemEmojiItemBinding>>() {
    /**
     * Screen width in px, read once when the adapter is built; every cell and emoji size is
     * derived from it.
     */
    val width = DensityUtil.getScreenWidth(XSBCoreApplication.getInstance())//获取屏幕的宽,px为单位
    var onItemClickLambda: ((key: String?, url: String?, view: View, index: Int, height: Int) -> Unit)? = null
    var mapEmojis: LinkedHashMap<String, String>? = null

    override fun getItemCount(): Int {
        return if (null == mapEmojis) 0 else (mapEmojis?.size ?: 0)
    }

    override fun onBindViewHolder(holder: NewsBaseViewHolder<NewsItemEmojiItemBinding>, position: Int) {
        // The key comes from the LinkedHashMap's insertion order, and the key list is rebuilt on
        // every bind.
        val key = mapEmojis?.keys?.toList()?.get(position)
        val value = mapEmojis?.get(key)

        // Side of the square cell: a 1080 px screen with 6 columns gives 180 px cells.
        val height = width / emojiJsonGroup.numColumns
        holder.itemView.layoutParams.apply {
            this.width = height
            this.height = height
            holder.itemView.layoutParams = this
        }

        val binding = holder.mBinding
        binding?.rteEmojiItemImageView?.let { view ->
            val emojiSize = if (emojiJsonGroup.baseEmoji) {//base emoji
                binding.rteEmojiItemImageView.resources.getDimensionPixelSize(R.dimen.news_base_emoji_size)
            } else {//other emoji
                // Non-base emoji fill their column minus the spacing: 1080 px, 6 columns and 10 px
                // spacing give (1080 - 10*7)/6 = 168 px.
                val emojiHorizontalSpacingDefault: Int =
                    binding.rteEmojiItemImageView.resources.getDimensionPixelSize(R.dimen.news_emoji_size_other_space)
                (width - emojiHorizontalSpacingDefault * (emojiJsonGroup.numColumns + 1)) /
                        emojiJsonGroup.numColumns
            }
            view.layoutParams?.height = emojiSize
            view.layoutParams?.width = emojiSize
            Glide.with(view).load(EmojiUtils.getRealPath(value)).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
        }

        holder.itemView.setOnClickListener {
            // The url is passed with its query string intact, unlike the path used to load the
            // image.
            onItemClickLambda?.invoke(key, value, it, position, height)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsBaseViewHolder<NewsItemEmojiItemBinding> {
        return NewsBaseViewHolder(NewsItemEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
