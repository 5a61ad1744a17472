/*
 * Shows a link-type tab by loading the tab's content as a URL in a transparent web view. initData
 * reads the Tab from the arguments and queries the shared PortViewModel. The externalLinkLD
 * observer then loads the result, but only when it belongs to this fragment's tab.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pribevan.xsb_live.databinding.FragmentExternalLinkBinding
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

/**
 * 外链tab
 */
class ExternalLinkFragment : BaseFragment() {
    var tab: Tab? = null

    private val portVM by lazy { ViewModelProvider(requireActivity()).get(PortViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initData() {
        arguments?.run {
            getParcelable<Tab>(ARG_TAB)?.also {
                tab = it
                // This query passes no page argument, unlike the recommendation tab.
                portVM.queryTabInfo(tab!!)
            }
        }
    }

    override fun initObserve() {
        portVM.apply {
            externalLinkLD.observe(this@ExternalLinkFragment) {
                // externalLinkLD is shared by all tab fragments of the activity, so results for
                // other tab ids are skipped.
                if (it == null || it.id != tab?.id) return@observe
                // The string form of tabInfo is used directly as the address to load.
                binding.webView.loadUrl(it.tabInfo.toString())
            }
        }

    }

    override fun initView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)//背景透明

    }

    private val binding by lazy {
        FragmentExternalLinkBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Bundle key shared by newInstance and initData.
         */
        private const val ARG_TAB = "tab"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param tab 实体类
         * @return A new instance of fragment ExternalLinkFragment.
         */
        fun newInstance(tab: Tab?) =
            ExternalLinkFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TAB, tab)
                }
            }
    }
}
