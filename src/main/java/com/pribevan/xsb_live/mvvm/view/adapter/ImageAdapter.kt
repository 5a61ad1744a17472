/*
 * RecyclerView adapter for a list of picked media: each row loads its local file as a fitted,
 * slightly rounded image, shows a video badge for type 2, and offers a delete button. The button's
 * tag carries the item's url and is set on every bind. The click handler, registered once per
 * holder, uses that tag to find and remove the item, refresh the list and tell the single
 * registered listener.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.model.bean.MediaData
import com.pribevan.xsb_live.utils.dp2PxInt
import com.selrovel.core.common.glide.GlideApp

import java.io.File

class ImageAdapter(data: ArrayList<MediaData>, layoutId: Int) : BaseRecyclerAdapter<MediaData, ImageAdapter.ImageHolder>(data, layoutId) {

    private var mDeleteListener: ImageDeleteListener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addDeleteListener(deleteListener: ImageDeleteListener) {
        mDeleteListener = deleteListener
    }

    override fun getViewHolder(itemView: View?, viewType: Int): ImageHolder {
        return ImageHolder(itemView!!)
    }

    override fun setViewData(holder: ImageHolder?, data: MediaData, position: Int) {
        holder?.mImage?.apply {
            // The url is opened as a local file path here, not as a remote address.
            GlideApp.with(this)
                .load(data.url?.let { File(it) })
                .apply(
                    RequestOptions().transform(
                        FitCenter(),
                        RoundedCorners(
                            context.dp2PxInt(2)
                        )
                    ) as RequestOptions
                )
                .into(this)
        }
        holder?.mVideoIcon?.isVisible = data.type == 2
        // The tag is refreshed on each bind so a recycled holder deletes the item it now shows.
        holder?.ivDelete?.tag = data.url
    }

    inner class ImageHolder(itemView: View) : BaseRecycleViewHolder(itemView, 0) {
        var mImage: ImageView = itemView.findViewById(R.id.iv_image)
        var ivDelete: View = itemView.findViewById(R.id.ivDelete)
        var mVideoIcon: View = itemView.findViewById(R.id.ivVideo)

        init {
            ivDelete.setOnClickListener {
                val data = (it.tag as? String) ?: return@setOnClickListener

                var pos: Int? = null
                // Matches by url, so with duplicate paths only the first entry is removed; if none
                // matches, the list is still refreshed and the listener still called.
                for ((index, value) in this@ImageAdapter.data.withIndex()) {
                    if (value.url == data) {
                        pos = index
                        break
                    }
                }
                pos?.let { i ->
                    this@ImageAdapter.data.removeAt(i)
                }
                notifyDataSetChanged()
                mDeleteListener?.onImageDelete(data)
            }
        }
    }

    interface ImageDeleteListener {
        fun onImageDelete(imagePath: String)
    }
}
