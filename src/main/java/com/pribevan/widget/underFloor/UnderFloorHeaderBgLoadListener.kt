/*
 * Glide listener that sizes the header background image based on how the load ends. On failure it
 * stores a height in imgBgHeight, applies it to imgBg and shows white. Returning true there stops
 * Glide from setting its own error drawable. On success it stores a height that scales the
 * drawable to screen width, and returns false so Glide displays the image.
 */
package com.pribevan.widget.underFloor

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.pribevan.utils.DensityUtil
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news.databinding.NewsHeaderUnderfloorViewBinding

class UnderFloorHeaderBgLoadListener(
    private val headerBinding: NewsHeaderUnderfloorViewBinding,
    private val imageView: ImageView,
    private val underFloorView: NewsUnderFloorView,
    private val rlvTopRecommendMarginTop: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The list may not be measured yet, so 60dp stands in for its height. Example: with a 20px
        // margin at density 3, the height is 180 + 20 = 200.
        val recommendHeight = if (headerBinding.rlvTopRecommend.measuredHeight == 0) DensityUtil.dip2px(imageView.context, 60f) else headerBinding.rlvTopRecommend.measuredHeight
        underFloorView.imgBgHeight = rlvTopRecommendMarginTop + recommendHeight
        headerBinding.imgBg.layoutParams.height = underFloorView.imgBgHeight
        headerBinding.imgBg.setImageResource(R.color.white)
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // This uses integer math, multiplying before dividing. Example: screen 1080 and image
        // 750x375 give 1080*375/750 = 540. This method only stores the value and does not set the
        // layout height.
        underFloorView.imgBgHeight = DensityUtil.getScreenWidth(imageView.context)*(resource?.intrinsicHeight?:1) / (resource?.intrinsicWidth?:1)
        return false
    }
}
