/*
 * Binds each NewsUnderFloorRecommend to a row. It sets the title text and loads img_url into
 * imgTop with Glide. A null holder leaves the row untouched.
 */
package com.pribevan.widget.underFloor

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_news.R

class UnderFloorRecommendAdapter(data: List<NewsUnderFloorRecommend>?, layoutResId: Int) : BaseRecyclerAdapter<NewsUnderFloorRecommend, BaseRecycleViewHolder>(data, layoutResId) {
    override fun setViewData(helper: BaseRecycleViewHolder?, item: NewsUnderFloorRecommend?, position: Int) {
        helper?.let {
            val tvTitle = it.getView<TextView>(R.id.tvTitle)
            tvTitle.text = item?.title
            // A null or empty title hides the TextView with GONE, so the row shows only the image.
            tvTitle.visibility = if (item?.title.isNullOrEmpty()) View.GONE else View.VISIBLE

            val imageView = it.getView<ImageView>(R.id.imgTop)
            Glide.with(imageView).load(item?.img_url).into(imageView)
        }
    }
}
