/*
 * Data-binding adapters mapping XML attributes onto views: visibility by flag, Glide loading with
 * a scaling transform plus an optional circle or rounded crop, a Bitmap source for
 * AppCompatImageView, and fake-bold text. They are @JvmStatic on an object so the generated
 * binding code can call them statically, and they share no state.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object BindingAdapters {
    /**
     * 控制继承至View的控件显隐
     */
    @JvmStatic
    @BindingAdapter("android:isShow")
    fun isShow(view: View, isShow: Boolean = false) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 加载图片
     */
    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "isCircle", "isBlur", "imageRoundCorner", "previewEnable", "placeHolder"],
        requireAll = false
    )
    @SuppressLint("CheckResult")
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        isCircle: Boolean = false,
        isBlur: Boolean = false,
        imageRoundCorner: Float = -1f,
        previewEnable: Boolean = false,
        placeHolderDrawable: Drawable? = null
    ) {
        // With no URL and no placeholder there is nothing to show, so the view keeps whatever
        // image it already had; a placeholder alone still goes through the load below.
        if (imageUrl.isNullOrEmpty() && placeHolderDrawable == null) return
        //变换集合
        val tList = mutableListOf<Transformation<Bitmap>>()
        // 处理 centerCrop ，ScaleType.CENTER_CROP
        val sacling = when (imageView.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> CenterCrop()
            ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
            else -> FitCenter()
        }
        tList.add(sacling)
        //圆角
        if (isCircle) {
            tList.add(CircleCrop())
        } else if (imageRoundCorner > 0F) {
            tList.add(RoundedCorners(imageRoundCorner.toInt()))
        }

        //显示load
        val loadImg =
            Glide.with(imageView).load(imageUrl)
        if (!tList.isNullOrEmpty())
            loadImg.apply(
                RequestOptions.bitmapTransform(MultiTransformation(tList))
                    .override(imageView.measuredWidth, imageView.measuredHeight)
                    .priority(Priority.HIGH)
            )
        placeHolderDrawable?.let {
            loadImg.placeholder(it)
        }
        loadImg.into(imageView)
    }


    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: AppCompatImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("textMediumBold")
    fun setTextBold(view: TextView, textMediumBold: Boolean = false) {
        view.paint.isFakeBoldText = textMediumBold
    }

}
