package com.tormenix.xsb_richEditText.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tormenix.xsb_richEditTex.databinding.AreFragmentForumVideoCommentBinding
import com.tormenix.xsb_richEditTex.databinding.AreFragmentForumZanCommentBinding
import com.tormenix.xsb_richEditTex.databinding.FragmentForumVideoDetailBinding

// Reacts to switching between the like and comment pages
class CommentZanPageChangeListener internal constructor(
    private val binding: FragmentForumVideoDetailBinding,
    private val fragment: ForumVideoDetailFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // Before the pager has added its pages there is nothing to adjust.
        if (binding.vpCommentZan.childCount == 0) return

        // Only the list of the selected page takes part in nested scrolling
        val zanFragment = fragment.zanFragment
        val rvZan: RecyclerView? = (zanFragment?.mViewBinding as AreFragmentForumZanCommentBinding?)?.rvList
        // Page 0 is the like list and page 1 the comment list; enabling only the visible one keeps
        // the hidden list from taking the sheet's nested scroll.
        rvZan?.isNestedScrollingEnabled = position == 0

        val commentFragment = fragment.commentFragment
        var rvComment: RecyclerView? = null
        if (commentFragment != null) {
            // Either page fragment or its binding may still be null, so each list is changed only
            // when present.
            rvComment = (commentFragment.mViewBinding as AreFragmentForumVideoCommentBinding?)?.rvList
        }
        rvComment?.isNestedScrollingEnabled = position == 1

        // Lay the bottom sheet out again for the newly selected list
        val bottomSheetBehavior = fragment.bottomSheetBehavior
        // Runs after the nested scrolling flags change, so the sheet is laid out against the list
        // now visible.
        bottomSheetBehavior?.onLayoutChild(
            binding.coordinator, binding.llBottomComment, binding.coordinator.layoutDirection
        )

        // The newest / hottest title belongs to the comment page only
        fragment.mBinding.forumNewHotTitle.visibility = if (position == 1) View.VISIBLE else View.GONE
    }
}
