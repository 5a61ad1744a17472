/*
 * Base for live dialogs: the parent's initView(view, presenter) goes to a view-only hook, and
 * onStart gives the window full width, wrapped height and the dialogGravity position, center by
 * default.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.ClickTracker

/**
 * 直播弹窗基类：布局由 layoutId 给出（App 的 [com.pribevan.mvp.BaseDialogFragment] 负责加载），
 * 显示时铺满宽度并停在 dialogGravity 给的位置。
 */
abstract class BaseDialogFragment : com.pribevan.mvp.BaseDialogFragment<IBasePresenter<*>>() {

    override fun initView(view: View, presenter: IBasePresenter<*>?) {
        initView(view)
    }

    abstract fun initView(root: View)

    open fun dialogGravity(): Int = Gravity.CENTER

    /**
     * 防连点：距上次点击过近时为 true
     */
    fun isFastClick(): Boolean = ClickTracker.isDoubleClick()

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied on every onStart, so size and gravity are set again each time the dialog is
            // shown.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(dialogGravity())
        }
    }
}
