/*
 * Shows local image file paths as rounded thumbnails, each with a delete button. setViewData loads
 * the file with Glide and tags the image view with its position and the delete frame with its
 * path. The click listeners, set once per holder, read those tags back, so a recycled holder acts
 * on the item it was last bound to. A delete removes the path from the shared list, refreshes all
 * rows, then tells the listener given through setImageListener.
 */
package com.pribevan.xsb_news.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter
import com.pribevan.xsb_news.R
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import com.selrovel.core.common.glide.GlideApp
import java.io.File
import java.util.ArrayList

/**
 * 选中图片列表
 */
class SelectedImageAdapter(data: ArrayList<String>, layoutId: Int) : BaseRecyclerAdapter<String, SelectedImageAdapter.ImageHolder>(data, layoutId) {

    override fun getViewHolder(itemView: View?, viewType: Int): ImageHolder {
        return ImageHolder(itemView!!)
    }

    override fun setViewData(holder: ImageHolder?, data: String?, position: Int) {

        //加载图片
        holder?.mImage?.let {
            val options: RequestOptions = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(NewsCommonUtils.dp2px(4f))) //圆角
            GlideApp.with(it).load(File(data))
                .apply(options)
                .into(it)
            holder.mImage.tag = position
        }

        holder?.mDeleteFl?.let {
            it.tag = data
        }
    }

    inner class ImageHolder(itemView: View) : BaseRecycleViewHolder(itemView, 0) {

        var mImage: ImageView = itemView.findViewById(R.id.iv_image)
        var mDeleteFl: FrameLayout = itemView.findViewById(R.id.fl_delete)

        init {
            mDeleteFl.setOnClickListener {
                //删除集合里面的项  刷新
                val iteratorData = it.tag
                // remove works by value, so if the same path appears twice only the first entry
                // goes.
                if (iteratorData is String) {
                    data.remove(iteratorData)
                    notifyDataSetChanged()
                    mDeleteListener?.onImageDelete(iteratorData)
                }
            }
            mImage.setOnClickListener {
                //预览
                val iteratorData = it.tag
                // This position is whatever was bound last; after a delete it matches the list
                // again only once the refresh rebinds the row.
                if (iteratorData is Int) {
                    mDeleteListener?.onImageClick((iteratorData))
                }
            }
        }
    }

    private var mDeleteListener: ImageListener? = null

    public fun setImageListener(deleteListener: ImageListener) {
        mDeleteListener = deleteListener
    }

    interface ImageListener {
        fun onImageDelete(imagePath: String)
        fun onImageClick(imagePosition: Int)
    }
}
