/*
 * Turns a list of text and image entries into flex items. It uses each entry's own layout resource
 * as its view type, so one adapter can inflate any number of item layouts. Style values and the
 * click listener are set from outside and copied into each holder when it is created.
 */
package com.pribevan.view.textImg

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pribevan.mvp.R

/**
 * 描述 : 大段文字中 穿插的需要 单独排列的TextView/ImageView
 */
class TextWithImageAdapter(
) : RecyclerView.Adapter<TextWithImageViewHolder>() {
    /**
     * Default item layouts, used when an entry names none.
     */
    companion object{
        val TEXT = R.layout.xsb_view_item_text_with_img_text
        val IMAGE = R.layout.xsb_view_item_text_with_img_img
    }
    var beans: MutableList<TextWithImageWarpBean>? = null
    var textColor: Int? = null
    var textSize: Float? = null
    var textStyle: Int? = null
    var onClickListener : ((view :ImageView, url :String?) -> Unit)? = null

    /**
     * For example, a type 0 entry whose textViewLayout is 0 or null gets TEXT. An entry whose type
     * is neither 0 nor 1 also gets TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = beans?.get(position)
        return when (beans?.get(position)?.type) {
            0 -> {
                bean?.textViewLayout?.takeIf { it != 0 } ?: TEXT
            }
            1 -> {
                bean?.imageViewLayout?.takeIf { it != 0 } ?: IMAGE
            }
            else -> {
                TEXT
            }
        }
    }

    override fun getItemCount() = beans?.size ?: 0

    /**
     * Binds the root if it is a TextView or ImageView, otherwise the first child of a ViewGroup
     * root; any other view is left unbound.
     */
    override fun onBindViewHolder(holder: TextWithImageViewHolder, position: Int) {
        val bean = beans?.get(position)
        val itemView = holder.itemView
        when {
            itemView is TextView -> {
                holder.bindText(bean, itemView)
            }
            itemView is ImageView -> {
                holder.bindImage(bean, itemView)
            }
            itemView is ViewGroup -> {
                val v = itemView.getChildAt(0)
                when (v) {
                    is TextView -> {
                        holder.bindText(bean, v)
                    }
                    is ImageView -> {
                        holder.bindImage(bean, v)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextWithImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TextWithImageViewHolder(view).apply {
            this.mAdapter = this@TextWithImageAdapter
            this.textColor = this@TextWithImageAdapter.textColor
            this.textSize = this@TextWithImageAdapter.textSize
            this.textStyle = this@TextWithImageAdapter.textStyle
            this.initTextView(viewType)
        }
    }
}
