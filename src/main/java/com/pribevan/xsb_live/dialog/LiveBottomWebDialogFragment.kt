/*
 * Shows a live-stream goods entry in a bottom sheet that holds a web view. The sheet loads the
 * entry's url, or its content when the url is empty, and shows a loading view until the page
 * errors, finishes or passes 30% progress. onCreateView fills the shared binding, and the later
 * callbacks reach the web view only through it. Activity and permission results go both to the web
 * view and to the application's doSomething hook. onStart sets the sheet height to the same
 * maximum that LiveBottomDialogFragment uses.
 */
package com.pribevan.xsb_live.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribevan.view.webview.IBaseWebView
import com.pribevan.view.webview.OnWebViewLoadListener
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.databinding.LiveBottomWebDialogLayoutBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right

class LiveBottomWebDialogFragment(val liveId: String, private val liveGoods: Right) :
    BottomSheetDialogFragment() {
    /**
     * Stays null until onCreateView runs, so the forwarding callbacks use safe calls and skip the
     * web view before then.
     */
    var binding: LiveBottomWebDialogLayoutBinding? = null
    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the web view is destroyed once the dialog has closed.
        binding?.webView?.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding?.webView?.onActivityResult(requestCode, resultCode, data)
        // Passes resultCode before requestCode, the reverse of this method's own parameter order.
        XSBCoreApplication.getInstance().doSomething(1016, binding?.webView,resultCode,requestCode,data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the AppBottomSheet style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val _binding = LiveBottomWebDialogLayoutBinding.inflate(inflater, container, false).apply {
            imgClose.setOnClickListener {
                dismiss()
            }
            loadingView.startLoading()
            //  注入fragment
            webView.setTag(R.id.tag_fragment, this@LiveBottomWebDialogFragment)
            // Both tags point at this fragment, so code that holds only the web view can reach the
            // fragment hosting it.
            webView.setTag(R.id.xsb_view_WebViewContainer, this@LiveBottomWebDialogFragment)
            // Runs before the listener is set and before any url loads.
            XSBCoreApplication.getInstance().doSomething(1014,webView)
            webView.setOnWebViewLoadListener(object : OnWebViewLoadListener() {
                override fun onLoadUrlErrorCode(view: IBaseWebView?, errorCode: Int) {
                    loadingView.stopLoading()
                }

                override fun onLoadUrlFinish(view: IBaseWebView?, url: String?) {
                    loadingView.stopLoading()
                }

                override fun onLoadUrlProgress(view: IBaseWebView?, newProgress: Int) {
                    // Any progress above 30 hides the loading view, so 31 hides it and 30 leaves
                    // it showing.
                    if(newProgress > 30){
                        loadingView.stopLoading()
                    }
                }
            })
            webView.loadUrl(
                if (liveGoods.url.isNullOrEmpty()) {
                    liveGoods.content
                } else {
                    liveGoods.url
                }
            )

        }
        // Assigned only after the listener and the load are set up.
        binding = _binding

        return _binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding?.webView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        XSBCoreApplication.getInstance().doSomething(1017, binding?.webView,requestCode,permissions,grantResults)
    }

    override fun onStart() {
        super.onStart()
        binding?.root?.let { bindingRoot ->
            (bindingRoot.layoutParams as ViewGroup.LayoutParams).apply {
                // Runs when the root view exists, fixing the sheet height to the value shared with
                // LiveBottomDialogFragment.
                height = LiveBottomDialogFragment.mMaxSlideHeight
            }.let {
                bindingRoot.layoutParams = it
                return
            }
        }
    }

}
