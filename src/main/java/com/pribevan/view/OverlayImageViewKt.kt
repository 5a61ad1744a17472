/*
 * Shows the first dataSize children of a ViewGroup and hides the rest, and hides the group itself
 * when dataSize is zero or less. Each shown ImageView child may first be resized to a square, then
 * is passed with its index to loadImage.
 */
@file:JvmName("OverlayImageViewKt")

package com.pribevan.view

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.pribevan.utils.DensityUtil

const val smallImageSize = 13

fun setImages(viewGroup: ViewGroup?, dataSize: Int, loadImage: (Int, ImageView) -> Unit) {
	setImages(viewGroup, -1, dataSize, loadImage)
}

fun setImages(viewGroup: ViewGroup?, imgSize: Int, dataSize: Int, loadImage: (Int, ImageView) -> Unit) {
	if (dataSize <= 0) {
		viewGroup?.isVisible = false
	} else {
		viewGroup?.isVisible = true
		viewGroup?.apply {
			for (index in 0 until childCount) {
				val imageView = getChildAt(index)
				if (index < dataSize) {
					imageView.isVisible = true
					(imageView as? ImageView)?.apply {
						// A value of -1 keeps the layout's own size, and the first overload always
						// passes -1.
						if (imgSize != -1) {
							val layoutParams = layoutParams
							val size = DensityUtil.dip2px(viewGroup.context, imgSize.toFloat())
							layoutParams.width = size
							layoutParams.height = size
							this.layoutParams = layoutParams
						}
						loadImage.invoke(index, this)
					}
				} else {
					imageView.isVisible = false
				}
			}
		}
	}
}
