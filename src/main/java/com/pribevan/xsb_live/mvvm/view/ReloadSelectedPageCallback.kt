package com.pribevan.xsb_live.mvvm.view

import androidx.viewpager2.widget.ViewPager2

import com.pribevan.xsb_live.mvvm.view.base.BaseFragment

/**
 * 重置 fragment 数据
 */
class ReloadSelectedPageCallback(private val activity: LiveRoomActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The page fragment is looked up by the tag the pager adapter gives it. Positions
        // without a fragment are ignored.
        val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")
        // Fragments that are not BaseFragment are left unchanged.
        if (fragment is BaseFragment) {
            fragment.initData()
        }
    }
}
