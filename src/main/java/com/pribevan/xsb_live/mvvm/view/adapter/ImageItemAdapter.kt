/*
 * Binds each image URL string of a list row into its ImageView with Glide. A tap on the image
 * hands that URL, under the key STRING_ARRAY_KEY, to JumpUtils.activityJump along with a route
 * string.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_live.R

class ImageItemAdapter(@LayoutRes layoutId: Int = R.layout.fragment_text_image_live_image_item) :
    BaseRecyclerAdapter<String, BaseRecycleViewHolder>(layoutId) {
    @SuppressLint("CheckResult")
    override fun setViewData(holder: BaseRecycleViewHolder, item: String?, position: Int) {
        val view = holder.getView<ImageView>(R.id.imageView10)
        Glide.with(holder.itemView.context).load(item).into(view)
        // A null URL is sent as an empty string, so the bundle value is never null.
        view.setOnClickListener {
            JumpUtils.activityJump(
                view.context,
                "/NewsPicBrowseActivity",
                bundleOf("STRING_ARRAY_KEY" to (item ?: ""))
            )
        }
    }
}
