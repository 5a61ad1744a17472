/*
 * Binds goods items to a picture and a title. In staggered-grid mode, each picture's aspect ratio
 * is taken from the width and height query parameters on its image URL before the image loads.
 * Otherwise the layout's own sizing is kept.
 */
package com.pribevan.xsb_live.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.ImageView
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

class LiveBottomDialogGoodsListAdapter(i: Int = R.layout.live_item_goods_layout,val  isStaggeredGrid: Boolean) : BaseRecyclerAdapter<Right, BaseRecycleViewHolder>(i) {

    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, data: Right?, position: Int) {
        if (data == null) {
            return
        }
        val imgPic = holder.getView(R.id.imgPic) as ImageView
        if (isStaggeredGrid) {
            // The cast below needs imgPic's layout params to be ConstraintLayout.LayoutParams.
            val layoutParams = imgPic.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // 调整比例
            val set = Uri.parse(data.img)
            // For example, an img ending in ?width=300&height=400 gives the ratio "300:400", while
            // a missing, empty or non-integer value gives "1:1".
            val width = set.getQueryParameter("width")
            val height = set.getQueryParameter("height")
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = if (width.isNullOrEmpty() || height.isNullOrEmpty() || width.toIntOrNull() == null || height.toIntOrNull() == null) {
                "1:1"
            } else {
                "$width:$height"
            }
            // Assigning the params back makes the view apply the new ratio.
            imgPic.layoutParams = layoutParams
        }
        // Crops the image to fill the view, then rounds its corners by 12 pixels.
        Glide.with(imgPic).load(data.img).apply(
                RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(12)
                )
        ).into(imgPic)
        (holder.getView(R.id.tvTitle) as RoundTextView).text=data.name
    }
}
