/*
 * Fills goods rows of Right items, showing each item's picture, center-cropped with rounded
 * corners, and its name. When isStaggeredGrid is set, the picture's aspect ratio is read from the
 * width and height query parameters of the image URL, so tiles keep the image's shape.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.view.RoundTextView
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.model.bean.Right

class LiveBottomDialogGoodsListAdapter(
    @LayoutRes layoutId: Int = R.layout.live_item_goods_layout,
    val isStaggeredGrid: Boolean
) :
    BaseRecyclerAdapter<Right, BaseRecycleViewHolder>(layoutId) {

    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, data: Right?, position: Int) {
        // Null items leave the row as it was.
        data ?: return
        val imgPic = holder.getView<ImageView>(R.id.imgPic)
        if (isStaggeredGrid) {
            //宽度适配
            val layoutParams = imgPic.layoutParams as ViewGroup.LayoutParams
            val uri = Uri.parse(data.img)
            val width = uri.getQueryParameter("width")
            val height = uri.getQueryParameter("height")
            // Falls back to square. For example, an img ending in ?width=300&height=450 gives the
            // ratio 300:450, while a missing or non-numeric value keeps 1:1.
            var heightRadioStr = "1:1"
            if (!width.isNullOrEmpty() && !height.isNullOrEmpty()
                && width.toIntOrNull() != null && height.toIntOrNull() != null
            ) {
                heightRadioStr = "$width:$height"
            }
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = heightRadioStr
            imgPic.layoutParams = layoutParams
        }
        Glide.with(imgPic).load(data.img)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(12)))
            .into(imgPic)
        val roundTextView = holder.getView<RoundTextView>(R.id.tvTitle)
        roundTextView.text = data.name
    }
}
