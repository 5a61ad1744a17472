/*
 * Base for live-room screens that turns the parent's initView(presenter) into ordered hooks and
 * offers an immersive status bar through setStateBar.
 */
package com.pribevan.xsb_live.mvvm.view.base

import android.view.View
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.StatusBarUtils

/**
 * 直播 MVVM 页面基类：建立在 App 的 [com.pribevan.mvp.BaseActivity] 上，依次 initView、initStateBar、
 * initObserve、initOnClick、initData。
 */
abstract class BaseActivity : com.pribevan.mvp.BaseActivity<IBasePresenter<*>>() {

    /**
     * Views exist before the other hooks; initData runs last, after observers and clicks are set.
     */
    override fun initView(presenter: IBasePresenter<*>?) {
        initView()
        initStateBar()
        initObserve()
        initOnClick()
        initData()
    }

    abstract fun initView()

    open fun initData() {}

    open fun initObserve() {}

    open fun initOnClick() {}

    open fun initStateBar() {}

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，topView 让出状态栏高度
     */
    fun setStateBar(topView: View? = null) {
        StatusBarUtils.setStatusBar(this, null)
        // Adds to the current top padding, so a second call on one view pads it twice.
        topView?.let { it.setPadding(it.paddingLeft, it.paddingTop + StatusBarUtils.getStatusBarHeight(this), it.paddingRight, it.paddingBottom) }
    }
}
