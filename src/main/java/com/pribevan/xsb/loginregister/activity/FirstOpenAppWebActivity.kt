/*
 * Shows a web page on the app's first launch and blocks any navigation away from it. initView
 * builds the URL from string resources, ends the whole process if that URL is empty, optionally
 * swaps the host, adds a tenantId parameter and loads it after initViewClient has set up the view.
 * The client callbacks stop the loading indicator when the page finishes or fails, copy the page
 * title into the header, and turn each link-driven navigation into a request to show the
 * permission explanation text.
 */
package com.pribevan.xsb.loginregister.activity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.AppManager
import com.pribevan.utils.LogUtils
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityFirstOpenAppWebBinding
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import kotlin.system.exitProcess

/**
 * 描述  首次打开App的时候访问的H5
 */
class FirstOpenAppWebActivity :
    BaseVBActivity<LoginregisterActivityFirstOpenAppWebBinding>() {
    var shouldOverrideUrlLoading: Boolean = false;

    /**
     * 获取当前app的版本
     */
    private val appVersion: String?
            get() {
                val packageInfo: PackageInfo
                try {
                    // API 33 and later use the PackageInfoFlags overload, while older releases
                    // take a plain int flag; both ask for no extra package data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageInfo = packageManager.getPackageInfo(
                            packageName, PackageManager.PackageInfoFlags.of(0))
                    } else {
                        packageInfo = packageManager.getPackageInfo(packageName, 0)
                    }
                    // versionName may be null, and the nullable return type passes that on; a
                    // missing package gives an empty string instead.
                    return packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    return ""

                }
            }

    fun initViewClient(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.defaultTextEncodingName = "UTF-8" //设置文本编码
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.defaultTextEncodingName = "UTF-8" //设置文本编码
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.javaScriptEnabled = true //启用js
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // The cache mode comes from an integer resource, so each build can set its own value
        // without code changes.
        webSettings.cacheMode =
            resources.getInteger(R.integer.xsb_view_webView_CacheMode)
        webSettings.domStorageEnabled = true
        // Debugging is only switched on when the boolean resource is true, and it is never
        // switched off here.
        if (resources.getBoolean(R.bool.setWebContentsDebuggingEnabled))
            WebView.setWebContentsDebuggingEnabled(true)
        webSettings.setAppCacheEnabled(true)
        webSettings.allowFileAccess = false
        //设置自定义的UserAgent
        val oldUserAgent = webSettings.userAgentString
        val userAgent: String =
            resources.getString(R.string.xsb_view_webView_userAgent)
        // When the custom agent resource is empty, the WebView's default agent is kept unchanged.
        if (!TextUtils.isEmpty(userAgent)) {

            // Joins six values with semicolons: the default agent, the custom agent, an extra
            // resource string, the app version, the literal native_app and a branch string; a null
            // version is written as the text null.
            webSettings.userAgentString = String.format(
                "%s;%s;%s;%s;%s;%s",
                oldUserAgent,
                userAgent,
                resources.getString(R.string.xsb_view_webView_userAgent_extra),
                appVersion,
                "native_app",
                resources.getString(R.string.mainline_git_branch))
        }

        //地理位置设置
        webSettings.setGeolocationEnabled(true)

        webSettings.setSavePassword(false) //不保存密码

        //设置文字大小
        webSettings.textZoom = 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure sub-resources, and the
            // platform constant supplies the value.
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.setWebViewClient(object : WebViewClient() {

            //网页加载完成
            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                // Reaching the end of a load hides the spinner; the error callbacks call the same
                // method with true.
                showError(false)
            }

            //网页加载错误
            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                showError(true)
            }

            //网页加载错误
            override fun onReceivedHttpError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
                showError(true)
            }

            // SSL failures go to the superclass handling first, then end the loading indicator
            // like the other errors.
            override fun onReceivedSslError(
                p0: WebView?,
                p1: SslErrorHandler?,
                p2: SslError?
            ) {
                super.onReceivedSslError(p0, p1, p2)
                showError(true)
            }

            /**
             * 拦截页面跳转，改为显示权限说明文案
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                showPermissionsExplainText()
                LogUtils.log("---------shouldOverrideUrlLoading---------222222222------>")
                // Returning true keeps the WebView from opening the requested URL, so the first
                // page stays shown whatever link is tapped.
                return true;
            }

            // This older error callback has no request object; overriding it as well means errors
            // end the loading state on either callback path.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                showError(true)
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            //显示网页title
            override fun onReceivedTitle(webView: WebView?, s: String?) {
                super.onReceivedTitle(webView, s)
                // The page title goes straight into the header text, including a null title.
                mViewBinding.xsbTitleText.setText(s)
            }
        })
    }

    /**
     * 结束加载动画
     *
     * @param isError
     */
    fun showError(isError: Boolean) {
        // The null-checked calls skip the stop when the binding or the view is absent, and the
        // flag does not change what happens.
        mViewBinding?.loadingView?.stopLoading()
    }


    /**
     * 显示首次打开App获取权限的说明文案
     *
     */
    fun showPermissionsExplainText() {
        // Passes code 1003 to the application singleton, which decides what to show.
        XSBCoreApplication.getInstance().doSomething(1003)
    }

    override fun initView(mViewBinding: LoginregisterActivityFirstOpenAppWebBinding?) {
        //获取跳转的Url
        var firstOpenAppWebUrl = getString(R.string.jump_first_open_app_web_url)
        val webUrlHost = getString(R.string.router_default_shareUrl_host)
        //如果为空字符串直接退出当前App
        if (TextUtils.isEmpty(firstOpenAppWebUrl)) {
            // Without a URL there is nothing to show, so all tracked activities are finished and
            // the process exits with status 0; the code below then never runs.
            AppManager.getAppManager().finishAllActivity()
            finish()
            exitProcess(0)
        }
        if (!TextUtils.isEmpty(webUrlHost)) {
            val uri = Uri.parse(firstOpenAppWebUrl);
            firstOpenAppWebUrl = uri.scheme + "://" + webUrlHost + uri.path
        }
        mViewBinding?.let {
            // The spinner starts before the load and is stopped by showError from a client
            // callback.
            it.loadingView.startLoading()
        val webView = mViewBinding!!.webView
        // Settings and clients are applied before loadUrl, so the first request already carries
        // the custom agent and the navigation block; the tenantId is then appended as a query
        // parameter.
        initViewClient(webView)
        //每次在添加一个参数 URL参数拼接
        mViewBinding!!.webView.loadUrl(
            Uri.parse(firstOpenAppWebUrl)
                .buildUpon()
                .appendQueryParameter("tenantId",XSBCoreApplication.getInstance().getTENANT_ID())
                .build().toString()
        )
        }
    }

    /**
     * Returning false tells the base activity not to create a swipe-back view for this screen.
     */
    override fun createSwipeBackView(): Boolean {
        return false
    }
}
