/*
 * Binds an ad that consists of a single image, and passes taps on that image, not on the whole
 * row, to the listener set through setItemClickListener. bindData stores the bean as the image's
 * tag before loading icon_url with Glide, and the click handler reads that tag back. A tap before
 * the first bind therefore does nothing, and the listener always receives position 0.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter

import android.view.View
import com.pribevan.listener.OnItemClickListener
import com.pribevan.view.CircleImageView
import com.pribevan.xsb_news_common.R
import com.pribevan.xsb_news_common.bean.NewsBean
import com.selrovel.core.common.glide.GlideApp

/**
 * 新闻列表 - Banner信息流广告
 */
class NewsAdsFeedBannerHolder(itemView: View, viewType: Int) :
    NewsBeanViewHolder(itemView, viewType) {

    private var mAdsImage: CircleImageView

    private var onClickListener: OnItemClickListener<Any>? = null

    init {
        mAdsImage = itemView.findViewById(R.id.ads_image)
        mAdsImage.setOnClickListener {
            onClickListener?.let { listener ->
                (it.tag as? NewsBean)?.let { bean -> listener.onItemClick(it, bean, 0) }
            }
        }
    }

    override fun bindData(position: Int, newsBean: NewsBean?) {
        super.bindData(position, newsBean)
        newsBean?.apply {
            mAdsImage.tag = newsBean
            GlideApp.with(mAdsImage).load(icon_url).into(mAdsImage)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener<Any>): NewsAdsFeedBannerHolder {
        onClickListener = onItemClickListener
        return this
    }
}
