/*
 * Opens an ad's target either through an external intent or inside an in-app WebView. The static
 * jump picks from the deeplink and the URL whether to fire an ACTION_VIEW intent directly or to
 * start this activity with both values as extras. onCreate reads those extras back, then tries the
 * deeplink through deLinkJump and falls back to urlJump on an exception, or goes straight to
 * urlJump when there is no deeplink. urlJump binds the views, configures the WebView and loads the
 * URL, and the lifecycle overrides forward pause, resume, back key and destroy to that WebView.
 */
package com.ads.adscore.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.ads.adscore.R

class WebActivity : AppCompatActivity() {

    /**
     * Read from the launch intent in onCreate; webUrl is also the page at which back navigation
     * stops walking the WebView history and closes the activity instead.
     */
    private var webUrl: String? = null
    /**
     * When non-empty, onCreate tries this deeplink before falling back to the web page.
     */
    private var dpLink: String? = null

    /**
     * These views are bound only in urlJump, so they stay null when the deeplink path succeeds;
     * every use goes through ?. so that path does not fail.
     */
    private var rootLayout: ConstraintLayout? = null
    private var webView: WebView? = null
    private var backView: ImageView? = null
    private var titleView: TextView? = null
    private var closeView: ImageView? = null

    companion object {

        /**
         * Extra keys written by jump and read back by onCreate.
         */
        private const val ARG_URL = "arg_url"
        private const val ARG_DP_LINK = "arg_deeplink"

        /**
         * Every intent here adds FLAG_ACTIVITY_NEW_TASK, so a non-activity context can be passed.
         * With no deeplink it opens this activity on webUrl. With a deeplink it views the
         * deeplink, or views webUrl itself when that contains ".apk". If viewing the deeplink
         * throws, it starts this activity on webUrl.
         */
        @JvmStatic
        fun jump(context: Context, webUrl: String, deeplink: String?) {
            // Null and empty deeplinks both take the web path; the deeplink extra is still put,
            // and onCreate treats it as empty again.
            if (deeplink.isNullOrEmpty()) {
                //网页
                context.startActivity(
                    Intent(context, WebActivity::class.java)
                        .putExtra(ARG_URL, webUrl)
                        .putExtra(ARG_DP_LINK, deeplink)
                        .addFlags(FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                //应用内跳转
                if (webUrl.contains(".apk")) {
                    //apk
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
                                addFlags(FLAG_ACTIVITY_NEW_TASK)
                            }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    //其他
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                                addFlags(FLAG_ACTIVITY_NEW_TASK)
                            }
                        // An exception here, such as when no activity resolves the deeplink, falls
                        // through to opening webUrl in this activity.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        //1.跳转快应用、其他应用
                        //2.失败则以WebView打开
                        try {
                            context.startActivity(
                                Intent(context, WebActivity::class.java)
                                    .putExtra(ARG_URL, webUrl)
                                    .putExtra(ARG_DP_LINK, deeplink)
                                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes this activity right after starting the deeplink; if startActivity throws, finish is
     * skipped and onCreate's catch loads webUrl instead.
     */
    private fun deLinkJump(dpLink: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(dpLink)).apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
        startActivity(intent)
        finish()
    }

    /**
     * Binds the views and click handlers before the null-URL check, so close and back still work
     * on an empty page; only then configures and loads the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun urlJump(webUrl: String?) {
        rootLayout = findViewById(R.id.web_layout)
        webView = findViewById(R.id.web_view)
        backView = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        closeView = findViewById(R.id.iv_close)

        val progressBar = findViewById<ProgressBar>(R.id.progress)

        closeView?.setOnClickListener {
            onBackPressed()
        }
        backView?.setOnClickListener {
            // Back steps through the WebView history only until the current page equals the
            // starting webUrl. For example, after landing page then detail page, one press returns
            // to the landing page and a second press closes the activity.
            if (webView?.canGoBack() == true && webView?.url != webUrl) {
                webView?.goBack()
            } else {
                onBackPressed()
            }
        }

        // Without a URL the WebView is left unconfigured and blank.
        if (webUrl == null) return

        // Mixed content mode exists only from Lollipop on; compatibility mode lets an https page
        // load some http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        webView?.settings?.loadWithOverviewMode = true  //合适页面宽度
        webView?.settings?.blockNetworkImage = false
        webView?.settings?.useWideViewPort = true
        webView?.settings?.javaScriptEnabled = true //允许使用js
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Any scheme other than http: or https:, for example an app scheme, goes to the
                // system as an ACTION_VIEW intent and stays out of the WebView; a failed start is
                // only logged and the current page stays.
                if (url != null && !url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // 尝试使用外部浏览器打开 URL
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true // 已处理，阻止 WebView 加载该链接
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Paired with onPageStarted below: the progress bar is shown at each page start and
            // hidden when that page finishes.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            // Every SSL error cancels the load rather than proceeding; the error is only logged.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                Log.e("TAG", "onReceivedSslError: $error")
                try {
                    handler?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title clears the header text rather than keeping the previous title.
                titleView?.text = title ?: ""
            }
        }

        // 加载初始 URL
        webView?.loadUrl(webUrl)
    }

    /**
     * Sets the enter animation before super.onCreate, then picks a path: an empty deeplink goes to
     * urlJump, and a non-empty one goes to deLinkJump with urlJump as the fallback if it throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.animator.bottom_in, R.animator.bottom_silent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)

        webUrl = intent?.getStringExtra(ARG_URL)
        dpLink = intent?.getStringExtra(ARG_DP_LINK)

        if (dpLink.isNullOrEmpty()) {
            //webView跳转
            try {
                urlJump(webUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // Non-null here is guaranteed by the isNullOrEmpty check above.
                deLinkJump(dpLink!!)
            } catch (e: Exception) {
                e.printStackTrace()
                //跳转失败 webView跳转
                try {
                    urlJump(webUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the WebView from its parent before destroying it; both calls do nothing when
        // urlJump never bound the views.
        try {
            rootLayout?.removeView(webView)
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hardware back follows the same rule as the back icon: it goes back in history unless already
     * at the starting URL, and otherwise default handling takes over and closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 返回键
        if (
            webView != null &&
            keyCode == KeyEvent.KEYCODE_BACK &&
            webView?.canGoBack() == true &&
            webView?.url != webUrl
        ) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards pause and resume to the WebView; webView is null when the deeplink path was taken.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
