/*
 * Shows or hides one author certification badge slot: invoked with a slot index and its ImageView,
 * it loads the user's icon at that index with Glide.
 */
package com.tormenix.xsb_richEditText.widget

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.xsb_news_common.utils.NewsCommonUtils

/**
 * 认证图片设置
 */
internal class AuthorAuthenticationIconBinder(private val apiSimpleUserVO: SimpleUserData) :(Int, ImageView) -> Unit{
    override fun invoke(position: Int, icon: ImageView) {
        // A null icon list reads as size 0; with two icons, positions 0 and 1 are shown and
        // position 2 is hidden.
        if (apiSimpleUserVO.authenticationIcons != null && position < (apiSimpleUserVO.authenticationIcons?.size ?: 0)) {
            NewsCommonUtils.setVisibility(icon, View.VISIBLE)
            Glide.with(icon).load(apiSimpleUserVO.authenticationIcons?.get(position)).into(icon)
        } else {
            NewsCommonUtils.setVisibility(icon, View.GONE)
        }
    }

}
