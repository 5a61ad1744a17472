/*
 * Supplies a ViewPager2 with one fragment per tab, choosing the fragment class from the tab's type
 * code. A null tab list yields zero pages, so the pager then never asks createFragment for one.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.fragment.CommentFragment
import com.pribevan.xsb_live.mvvm.view.fragment.ContentRecommendationFragment
import com.pribevan.xsb_live.mvvm.view.fragment.ExternalLinkFragment
import com.pribevan.xsb_live.mvvm.view.fragment.RichTextFragment
import com.pribevan.xsb_live.mvvm.view.fragment.TextImageLiveFragment

class ViewPagerAdapter(private val tabList: List<Tab>?,fragmentManager:FragmentManager,lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {

    override fun createFragment(position: Int): Fragment {

        // Types 2 to 4 receive their tab through newInstance, while types 0 and 1 take no tab
        // data. Any other type, or a null tab, gets an empty placeholder Fragment.
        return when (tabList?.get(position)?.type) {
            0 -> {
                TextImageLiveFragment()
            }
            1 -> {
                CommentFragment()
            }
            2 -> {
                RichTextFragment.newInstance(tabList[position])
            }
            3 -> {
                ExternalLinkFragment.newInstance(tabList[position])
            }
            4 -> {
                ContentRecommendationFragment.newInstance(tabList[position])
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun getItemCount(): Int = tabList?.size ?: 0

}
