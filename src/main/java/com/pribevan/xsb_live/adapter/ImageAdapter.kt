/*
 * Shows a list of local image file paths as rounded thumbnails, each with a delete button. During
 * binding, the delete button's tag is set to the item's path. The button's click listener, set
 * once per holder, reads that tag back, removes the path from the adapter's data, redraws the list
 * and reports the path to an optional ImageDeleteListener.
 */
package com.pribevan.xsb_live.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.utils.dp2PxInt
import com.selrovel.core.common.glide.GlideApp
import java.io.File

/**
 * 图片Adapter
 */
class ImageAdapter(data: ArrayList<String>, layoutId: Int) : BaseRecyclerAdapter<String, ImageAdapter.ImageHolder>(data, layoutId) {
    override fun getViewHolder(itemView: View?, viewType: Int): ImageHolder {
        return ImageHolder(itemView!!)
    }

    override fun setViewData(holder: ImageHolder?, data: String?, position: Int) {
        holder?.mImage?.let { imageView ->
            val options = RequestOptions().transform(
                    FitCenter(),
                    RoundedCorners(imageView.context.dp2PxInt(2)))
            GlideApp.with(imageView).load(File(data)).apply(options).into(imageView)

        }
        // Holders are reused, so the tag must be refreshed on every bind for a click to delete the
        // path now shown.
        holder?.mDeleteFl?.tag = data
    }

    inner class ImageHolder(itemView: View) : BaseRecycleViewHolder(itemView, 0) {
        var mImage: ImageView = itemView.findViewById(R.id.iv_image)
        var mDeleteFl: FrameLayout = itemView.findViewById(R.id.fl_delete)

        init {
            mDeleteFl.setOnClickListener {
                val path = it.tag
                if (path is String && path != null) {
                    data.remove(path)
                    // All rows are redrawn, not only the removed one, before the listener hears of
                    // the deletion.
                    notifyDataSetChanged()
                    mDeleteListener?.onImageDelete(path)
                }
            }
        }
    }

    /**
     * Stays null until addDeleteListener is called. Deletion still works without a listener.
     */
    private var mDeleteListener: ImageDeleteListener? = null

    fun addDeleteListener(deleteListener: ImageDeleteListener) {
        mDeleteListener = deleteListener
    }


    interface ImageDeleteListener {
        fun onImageDelete(imagePath: String)
    }


}
