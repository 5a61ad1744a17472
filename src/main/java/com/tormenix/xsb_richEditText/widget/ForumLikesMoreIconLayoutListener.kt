/*
 * Shows the more icon beside the likes list only while the list can still scroll further right,
 * checking again on each global layout.
 */
package com.tormenix.xsb_richEditText.widget

import android.view.View
import androidx.fragment.app.Fragment
import com.tormenix.xsb_richEditTex.databinding.IncludeForumLikesBinding
import android.view.ViewTreeObserver

/**
 * 控制点赞加号的隐藏或显示
 */
class ForumLikesMoreIconLayoutListener(private val fragment: Fragment?, private val includeForum: IncludeForumLikesBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Stops once the host activity is finishing; a null fragment or activity does not stop the
        // check.
        if (fragment?.activity?.isFinishing == true) return
        val position1 = includeForum.rvLikes.canScrollHorizontally(1)//向右边移动判定
        includeForum.ivMore.visibility = if (position1) View.VISIBLE else View.GONE
    }
}
