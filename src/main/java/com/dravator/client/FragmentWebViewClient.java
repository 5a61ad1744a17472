/*
 * Hooks the SDK WebView's navigation events into the owning fragment. Request interception is
 * decided by the fragment after the default response is computed, and page-finished is forwarded
 * to it. SSL errors cancel the load, and document, payment-app and dial links are opened by other
 * apps instead of in the page.
 */
package com.dravator.client;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.client.ui.fragment.AbsBaseFragment;

public final class FragmentWebViewClient extends WebViewClient {

    public final AbsBaseFragment fragment;

    public FragmentWebViewClient(AbsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // The default response is computed first and passed to the fragment, which decides the
        // final response from it.
        @Nullable WebResourceResponse response = super.shouldInterceptRequest(webView, url);
        return fragment.shouldInterceptWebViewRequest(webView, url, response);
    }

    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        @Nullable WebResourceResponse response = super.shouldInterceptRequest(view, request);
        // Same delegation for the request-object variant, reduced to its URL string.
        return fragment.shouldInterceptWebViewRequest(view, request.getUrl().toString(), response);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling rejects the load on any certificate error, with no option to proceed.
        sslErrorHandler.cancel();
    }

    /***
     * 拦截需要交给外部应用处理的URL
     *
     * @param webView view
     * @param url     地址
     * @return true表示已处理；否则走webview默认流程
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // 捕捉跳转文件下载事件
        if (FileTypeUtils.isDocumentFile(url)) {
            // Document links open in an external viewer. A missing handler is only logged, and the
            // link is still reported as handled, so the page never loads it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("alipays:")
                || url.startsWith("alipay")
                || url.startsWith("weixin://wap/pay?")
                || url.startsWith("tel:")
        ) {
            try {
                // This is launched from the fragment's context. The prefix checks are
                // case-sensitive, and the shorter second prefix already covers the first.
                fragment.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        fragment.onPageFinished(url);
    }
}
