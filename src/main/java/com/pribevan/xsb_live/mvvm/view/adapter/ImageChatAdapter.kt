/*
 * Chat adapter that shows media as square thumbnails, three to a row, sized from the screen width,
 * with a play badge on videos.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.utils.DensityUtil
import com.pribevan.utils.dp
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.model.bean.MediaData

class ImageChatAdapter(layoutId: Int = R.layout.item_live_room_chat_image_item) :
    BaseRecyclerAdapter<MediaData, BaseRecycleViewHolder>(layoutId) {

    @SuppressLint("CheckResult")
    override fun setViewData(
        holder: BaseRecycleViewHolder,
        item: MediaData?,
        position: Int
    ) {
        holder.getView<ImageView>(R.id.ivPlay).isVisible = item?.type == 2
        holder.getView<ImageView>(R.id.imageView10).apply {
            // Type 2 (video) loads the img field rather than url; a null item gives a null url.
            val url = if (item?.type == 2)
                item.img
            else
                item?.url
            val screenWidth = DensityUtil.getScreenWidth(holder.itemView.context)
            // A zero screen width skips resizing and keeps the layout's own size.
            if (screenWidth > 0) {
                val layoutParams =
                    this.layoutParams as ConstraintLayout.LayoutParams
                // Width left after a fixed 183dp margin, split in three: a 1080px screen with
                // dp(183f) = 549 gives (1080 - 549) / 3 = 177px square.
                val w = (screenWidth - dp(183f)) / 3
                layoutParams.height = w
                layoutParams.width = w
                holder.getView<ImageView>(R.id.imageView10).requestLayout()
            }
            Glide.with(holder.itemView.context)
                .load(url)
                .into(this)
        }
    }
}
