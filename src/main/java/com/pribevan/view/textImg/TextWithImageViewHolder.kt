package com.pribevan.view.textImg

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * Per-holder style overrides; each stays null until set, and null leaves the layout's own value in
 * place.
 */
class TextWithImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textSize: Float? = null
    var textColor: Int? = null
    var textStyle: Int? = null
    var mAdapter: TextWithImageAdapter? = null

    //绑定文字
    fun bindText(warpBean: TextWithImageWarpBean?, textView: TextView?) {
        if (warpBean == null) return
        if (textStyle != null) {
            // -1 表示不修改文字粗细
            if (textStyle != -1 && warpBean.textViewLayout == null) {
                textView?.paint?.let {
                    // Any style other than BOLD, including ITALIC, clears fake bold.
                    it.isFakeBoldText = textStyle == Typeface.BOLD
                }
            }
        }
        // A null content shows empty text; character sequences are set as-is to keep their spans.
        textView?.text = when (val content = warpBean.content) {
            null -> ""
            is CharSequence -> content
            else -> content.toString()
        }
    }

    //绑定图片
    fun bindImage(warpBean: TextWithImageWarpBean?, imageView: ImageView?) {
        if (warpBean == null || imageView == null) return
        val url = warpBean.imgUrl
        // With no URL nothing is loaded and the layout is shown as it is; a recycled view that
        // showed a URL image (it has the click listener) drops that listener and image.
        if (url == null) {
            if (imageView.hasOnClickListeners()) {
                imageView.setOnClickListener(null)
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            }
            return
        }
        imageView.setOnClickListener {
            this.mAdapter?.onClickListener?.invoke(imageView, url)
        }
        Glide.with(imageView).load(url).into(imageView)
    }

    fun initTextView(viewType: Int) {
        val textView = (itemView as? TextView) ?: return
        if (viewType == TextWithImageAdapter.TEXT) {
            textColor?.let {
                textView.setTextColor(it)
            }
            textSize?.let {
                // The size is taken in raw pixels, not sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }
    }
}
