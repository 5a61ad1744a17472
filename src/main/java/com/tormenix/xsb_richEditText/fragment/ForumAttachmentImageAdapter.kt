/*
 * Loads each image URL string in the list into its row's ivPic view with Glide, showing the
 * default news picture while loading and when the load fails.
 */
package com.tormenix.xsb_richEditText.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tormenix.xsb_richEditTex.R
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter

class ForumAttachmentImageAdapter internal constructor(lists: List<String>, itemLayoutId: Int) :
  BaseRecyclerAdapter<String, BaseRecycleViewHolder>(lists, itemLayoutId) {
  override fun setViewData(holder: BaseRecycleViewHolder, item: String?, position: Int) {
    // The cast assumes that ivPic in the item layout is an ImageView.
    val imageView = holder.getView(R.id.ivPic) as ImageView
    Glide.with(imageView)
      .load(item)
      .placeholder(R.drawable.news_bg_pic_default)
      .error(R.drawable.news_bg_pic_default)
      .into(imageView)
  }
}
