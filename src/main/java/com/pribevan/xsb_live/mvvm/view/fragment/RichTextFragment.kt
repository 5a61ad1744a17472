/*
 * Shows a rich-text tab by wrapping the tab's HTML in a coloured div and loading it into a web
 * view together with a stylesheet chosen by environment. The flow is the same as in the other
 * tabs: initData queries the shared PortViewModel for the Tab from the arguments, and the
 * richTextLD observer renders only results whose id matches. Links tapped inside the content open
 * in a bottom web dialog and do not navigate the web view itself.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.webview.OnWebOperationListener
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.databinding.FragmentRichTextBinding
import com.pribevan.xsb_live.mvvm.model.bean.Tab
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity
import com.pribevan.xsb_live.mvvm.view.base.BaseFragment
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomWebDialogFragment
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

/**
 * 富文本tab
 */
class RichTextFragment : BaseFragment() {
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
            tab = getParcelable(ARG_TAB)
            tab?.apply {
                // Called without a page, so the tab's whole content arrives in one result.
                portVM.queryTabInfo(this)
            }
        }
    }

    override fun initObserve() {
        portVM.apply {
            richTextLD.observe(this@RichTextFragment) {
                // richTextLD is shared through the activity-scoped ViewModel, so content for other
                // tabs is ignored.
                if (it == null || it.id != tab?.id) return@observe
                // 根据环境来加载不同目录下的css
                val cssUrl =
                    if (XSBCoreApplication.getInstance().currentEnvironment != 10) {
                        "https://preimg.static.example/oss-static/app/zmc_naturelive2_index.css"
                    } else {
                        "https://dapp.static.example/oss-static/app/zmc_naturelive2_index.css"
                    }
                // Only a stylesheet is set here; the script argument is null.
                binding.webView.setUrlJsAndCss(null, cssUrl)
                // Dark text by default. It switches to white only when the host is a
                // LiveRoomActivity whose currentTheme is not 0.
                var color = "#222222" //字体颜色
                requireActivity().apply {
                    if ((this is LiveRoomActivity) && (this.currentTheme != 0)) {
                        color = "#FFFFFF"
                    }
                }
                // The colour is applied by wrapping tabInfo in a styled div, so it covers all text
                // that does not set its own colour.
                binding.webView.loadDataWithBaseURL(
                    "<div style='color:${color}'>${it.tabInfo}</div>", null, null
                )
            }
        }
    }

    override fun initView() {
        // Hides both scrollbars and makes the background transparent, so the content blends into
        // the tab.
        binding.webView.apply {
            setHorizontalScrollBarEnabled(false)
            setVerticalScrollBarEnabled(false)
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.webView.setOnWebOperationListener(object : OnWebOperationListener() {
            override fun shouldOverrideUrlLoading(
                view: IBaseWebView,
                resourceRequest: WebResourceRequest,
                url: String
            ): Boolean {
                // A non-empty url opens in a bottom web dialog, and returning true marks it as
                // handled. An empty url falls through to the default handling.
                if (!TextUtils.isEmpty(url)) {
                    val filePreviewActivities: LiveBottomWebDialogFragment =
                        LiveBottomWebDialogFragment(
                            url = url,
                        )
                    filePreviewActivities.show(childFragmentManager, "")
                    return true
                }
                return super.shouldOverrideUrlLoading(view, resourceRequest, url)
            }
        })
    }

    private val binding by lazy {
        FragmentRichTextBinding.inflate(layoutInflater)
    }

    companion object {

        private const val ARG_TAB = "tab"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tab 类型
         * @return A new instance of fragment RichTextFragment.
         */
        fun newInstance(tab: Tab?) =
            RichTextFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TAB, tab)
                }
            }
    }
}
