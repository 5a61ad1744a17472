/*
 * Shows a list of image URL strings as thumbnails with rounded corners and reports which one was
 * tapped. getViewHolder wraps each item view in an ImageHolder, and setViewData loads the URL with
 * Glide. Taps go to the ImageClickListener registered through setClickListener, along with the
 * item's position.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.selrovel.core.common.glide.GlideApp

class NewsImageCommentAdapter(data: ArrayList<String>, layoutId: Int) :BaseRecyclerAdapter<String,NewsImageCommentAdapter.ImageHolder>(data,layoutId) {
    private var mClickListener: ImageClickListener?= null

    fun setClickListener(imageClickListener: ImageClickListener){
        this.mClickListener = imageClickListener
    }
    inner class ImageHolder(val itemView: View): BaseRecycleViewHolder(itemView, 0) {
        val imageView:ImageView = itemView.findViewById(R.id.iv_comment)
    }
     interface ImageClickListener{
        fun onClick(imagePosition:Int)
    }

    override fun getViewHolder(itemView: View?, viewType: Int): ImageHolder {
       return ImageHolder(itemView!!)
    }

    override fun setViewData(holder: ImageHolder?, data: String?, position: Int) {
            holder?.imageView?.let{
              // The image is center-cropped first, then 4dp corners are rounded, so the rounding
              // applies to the cropped bitmap.
              val options = RequestOptions()
                  .transform(CenterCrop(),RoundedCorners(NewsCommonUtils.dp2px(4F)))
              GlideApp.with(it)
                  .load(data)
                  .apply(options)
                  .into(it)
              // The listener is read when the image is clicked, so it can be set after binding;
              // the position is the one captured when the item was bound.
              it.setOnClickListener {
                  mClickListener?.onClick(position)
              }
          }
        }
}
