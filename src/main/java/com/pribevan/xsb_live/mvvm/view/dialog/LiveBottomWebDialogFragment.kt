/*
 * Bottom-sheet dialog that shows a web page, either the link of a Right item or a plain URL, under
 * a loading view. onCreateView hands the web view to the core application, adds the load listener
 * and starts loading, and onStart sizes the sheet. The binding field lets dismiss, onDestroyView
 * and the result callbacks reach the web view. Activity and permission results go first to the web
 * view, then to the core application.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.webview.OnWebViewLoadListener
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.LiveBottomWebDialogLayoutBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right

/**
 * Pkg   : com.pribevan.xsb_live.mvvm.view.dialog
 * desc  : 门票商品 链接展示
 */
open class LiveBottomWebDialogFragment(private val liveGoods: Right? = null, val url: String = "") : BottomSheetDialogFragment() {
    /**
     * Null before the view is created and after it is torn down, so every use goes through safe
     * calls.
     */
    var binding: LiveBottomWebDialogLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = LiveBottomWebDialogLayoutBinding.inflate(inflater, container, false)
        viewBinding.imgClose.setOnClickListener {
            dismiss()
        }
        viewBinding.loadingView.startLoading()
        // The fragment is tagged on the web view under two keys before the view is passed to
        // doSomething with code 1014.
        viewBinding.webView.setTag(R.id.tag_fragment, this)
        viewBinding.webView.setTag(R.id.xsb_view_WebViewContainer, this)
        XSBCoreApplication.getInstance().doSomething(
            1014, viewBinding.webView
        )
        viewBinding.webView.setOnWebViewLoadListener(object : OnWebViewLoadListener() {
            override fun onLoadUrlProgress(view: IBaseWebView?, newProgress: Int) {
                // Hides the loader once progress passes 30 (at 31, say) without waiting for the
                // page to finish; finish and error also hide it.
                if (newProgress > 30) {
                    viewBinding.loadingView.stopLoading()
                }
            }

            override fun onLoadUrlFinish(view: IBaseWebView?, url: String?) {
                viewBinding.loadingView.stopLoading()
            }

            override fun onLoadUrlErrorCode(view: IBaseWebView?, errorCOde: Int) {
                viewBinding.loadingView.stopLoading()
            }
        })
        if (liveGoods != null) {
            // An item whose url is null or empty loads its content field instead.
            viewBinding.webView.loadUrl(if (liveGoods.url.isNullOrEmpty()) liveGoods.content else liveGoods.url)
        } else {
            viewBinding.webView.loadUrl(url)
        }
        binding = viewBinding
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        binding?.root?.apply {
            val params = layoutParams
            // The sheet height comes from LiveBottomDialogFragment's shared mMaxSlideHeight and is
            // applied on every start.
            params.height = LiveBottomDialogFragment.mMaxSlideHeight
            layoutParams = params
        }
    }


    override fun dismiss() {
        super.dismiss()
        // The web view is destroyed here on an explicit dismiss, or in onDestroyView for any other
        // close; the binding is cleared so later callbacks skip the destroyed view.
        binding?.webView?.destroy()
        binding = null
    }

    override fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web view gets the result first, then doSomething with code 1016, which takes
        // resultCode before requestCode.
        binding?.webView?.onActivityResult(requestCode, resultCode, data)
        XSBCoreApplication.getInstance().doSomething(
            1016, binding?.webView, resultCode, requestCode, data
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same order as for activity results, with code 1017; once the view is gone, the core call
        // receives a null web view.
        binding?.webView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        XSBCoreApplication.getInstance().doSomething(
            1017, binding?.webView, requestCode, permissions, grantResults
        )
    }
}
