/*
 * Supplies banner pages to BaseBannerAdapter. Every page uses one layout, and binding loads the
 * Right item's img URL into the page's bannerImage with Glide.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.ViewLiveBannerPageBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right

class LiveBannerAdapter : BaseBannerAdapter<Right>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_live_banner_page
    }

    override fun bindData(holder: BaseViewHolder<Right>?, data: Right?, position: Int, pageSize: Int) {
        // A null holder ends binding early, while a null data item passes a null URL to Glide.
        val viewBinding = ViewLiveBannerPageBinding.bind(holder?.itemView ?: return)
        Glide.with(viewBinding.root.context).load(data?.img).into(viewBinding.bannerImage)
    }

}
