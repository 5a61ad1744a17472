/*
 * Base for live tabs: once the view exists, initView, initObserve and initData run in that order.
 */
package com.pribevan.xsb_live.mvvm.view.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 直播标签页基类：视图建好后 initView、initObserve、initData；切换标签时直播间再调 initData 刷新。
 */
abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        initData()
    }

    abstract fun initView()

    open fun initObserve() {}

    /**
     * The room's pager callback also calls this on every page selection.
     */
    open fun initData() {}
}
