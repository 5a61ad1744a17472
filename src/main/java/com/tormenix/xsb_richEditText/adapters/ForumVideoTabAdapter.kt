/*
 * Pages a list of ForumDetailData into one detail fragment per item for a ViewPager2, telling each
 * page not to start playing on creation. Creating the third-from-last page asks the hosting
 * ForumVideoTabFragment to load more. Stable ids come from each item's id hash, so the adapter can
 * match pages to items after the list changes.
 */
package com.tormenix.xsb_richEditText.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tormenix.xsb_richEditText.fragment.BaseForumDetailFragment
import com.tormenix.xsb_richEditText.fragment.ForumVideoTabFragment
import com.tormenix.xsb_richEditText.models.ForumDetailData

class ForumVideoTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var data: MutableList<ForumDetailData>? = null
    /**
     * Positions that have already triggered loadMore, so each position requests more data at most
     * once.
     */
    var hasLoadPosition = mutableListOf<Int>()
    private val tabFragment: ForumVideoTabFragment? = fragment as? ForumVideoTabFragment

    override fun createFragment(position: Int): Fragment {
        val forumDetailData = data?.get(position)
        val instance = BaseForumDetailFragment.getInstance(forumDetailData)
        if (instance.arguments == null) {
            instance.arguments = Bundle()
        }
        instance.arguments?.putBoolean("ON_CREATE_PLAY", false)
        // With 10 items, creating page 7 calls loadMore(7) once; recreating page 7 later does not
        // call it again.
        if (position == itemCount - 3 && !hasLoadPosition.contains(position)) {
            hasLoadPosition.add(position)
            tabFragment?.loadMore(position)
        }
        return instance
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        if (position < 0) return 0
        val itemId = data?.let {
            if (it.isNotEmpty() && position < it.size) {
                (it[position]?.id?.hashCode() ?: 0).toLong()
            } else null
        }
        // Falls back to the position when data is null or the position is past its end.
        return itemId ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return data?.any { (it?.id?.hashCode() ?: 0).toLong() == itemId } ?: super.containsItem(itemId)
    }

}
