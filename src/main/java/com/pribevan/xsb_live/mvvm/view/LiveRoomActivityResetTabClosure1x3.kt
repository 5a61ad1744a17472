package com.pribevan.xsb_live.mvvm.view

import androidx.viewpager2.widget.ViewPager2

import com.pribevan.xsb_live.mvvm.view.base.BaseFragment

/**
 * 重置 fragment 数据
 */
class LiveRoomActivityResetTabClosure1x3(private val activity: LiveRoomActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val fragments = activity.supportFragmentManager.fragments
        // The position is used as an index into every fragment the manager holds. Out-of-range
        // positions are ignored.
        if (position >= 0 && position < fragments.size) {
            val fragment = fragments[position]
            // Fragments that are not BaseFragment are left unchanged.
            if (fragment is BaseFragment) {
                fragment.initData()
            }
        }
    }
}
