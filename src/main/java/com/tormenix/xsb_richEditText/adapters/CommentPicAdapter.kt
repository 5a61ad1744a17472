/*
 * Binds a list of image URL strings into small picture cells, each loaded through GlideAppUtils,
 * with an optional delete icon whose tap reports the item's position to the caller through
 * onDeleteItem.
 */
package com.tormenix.xsb_richEditText.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormenix.xsb_richEditTex.R
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.dp
import com.pribevan.xsb_news_common.utils.GlideAppUtils

class CommentPicAdapter(private val isShowDeleteIcon: Boolean = true, val onDeleteItem: (position: Int) -> Unit = {})
    : BaseRecyclerAdapter<String, BaseRecycleViewHolder>(R.layout.xsb_richtext_layout_item_comment_pic) {

    override fun setViewData(holder: BaseRecycleViewHolder?, data: String?, position: Int) {
        holder ?: return
        holder.itemView.findViewById<ImageView>(R.id.ivPic)!!.apply {
            // With the delete icon shown, the picture is 50 dp square; without it, 70 dp.
            val size = (if (isShowDeleteIcon) 50f else 70f).dp()
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.width = size
            params.height = size
            GlideAppUtils.disPlay(holder.itemView.context, data, this)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivDelete)!!.apply {
            visibility = if (isShowDeleteIcon) View.VISIBLE else View.GONE
            this.setOnClickListener {
                // The position is read at click time rather than bind time, so it stays current
                // after earlier items are removed.
                onDeleteItem.invoke(holder.absoluteAdapterPosition)
            }
        }
    }
}
