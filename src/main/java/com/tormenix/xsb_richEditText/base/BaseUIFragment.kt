/*
 * Fragment base that inflates its ViewBinding through BaseUIActivity.inflateBinding and, once the
 * view exists, runs the binding's initView and then initRequestData. It has no presenter, and its
 * progress calls are forwarded to the host activity.
 */
package com.tormenix.xsb_richEditText.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.view.IBaseView

/**
 * 论坛 Fragment 基类：布局为泛型参数的 ViewBinding（mBinding），创建后依次 initView、initRequestData；
 * 进度提示交给所在的页面
 */
abstract class BaseUIFragment<VB : ViewBinding> : Fragment(), IBaseView {
    lateinit var mBinding: VB

    abstract fun VB.initView()

    abstract fun initRequestData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        mBinding = BaseUIActivity.inflateBinding(javaClass, inflater, container) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.initView()
        initRequestData()
    }

    override fun <P : IBasePresenter<*>?> initPresenter(): P? = null

    override fun getMyContext(): Context? = context

    /**
     * Forwarding does nothing when the fragment is detached or its activity does not implement
     * IBaseView; the same holds for the three methods below.
     */
    override fun showProgressDialog(s: String?) {
        (activity as? IBaseView)?.showProgressDialog(s)
    }

    override fun showProgressDialog(s: String?, isCancle: Boolean) {
        (activity as? IBaseView)?.showProgressDialog(s, isCancle)
    }

    override fun disMissProgress() {
        (activity as? IBaseView)?.disMissProgress()
    }

    override fun disMissProgressError(error: String?, id: Int) {
        (activity as? IBaseView)?.disMissProgressError(error, id)
    }
}
