/*
 * Binds one authentication icon slot per call, taking the slot index and its ImageView and showing
 * the user's icon for that index.
 */
package com.tormenix.xsb_richEditText.widget

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tormenix.xsb_richEditText.models.ReplyData
import com.pribevan.xsb_news_common.utils.NewsCommonUtils

/**
 * 评论用户认证图标绑定，下标超出图标数量时隐藏
 */
internal class CommentAuthenticationIconBinder(
    private val data: ReplyData
) : (Int, ImageView) -> Unit {
    override fun invoke(index: Int, icon: ImageView) {
        val icons = data.simpleUser?.authenticationIcons
        // A missing user, a null icon list or an index at or past its size hides the slot; with
        // two icons, slot 2 is hidden.
        if (icons != null && index < icons.size) {
            NewsCommonUtils.setVisibility(icon, View.VISIBLE)
            Glide.with(icon).load(data.simpleUser?.authenticationIcons?.get(index))
                .into(icon)
        } else {
            NewsCommonUtils.setVisibility(icon, View.GONE)
        }
    }
}
