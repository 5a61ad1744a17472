/*
 * Shows a web page inside a list row, sized from the item's carousel image proportions. bindData
 * resizes the WebView and loads web_view_url unless that is already the first URL loaded. It then
 * sets new navigation, download and row-click handlers that capture the current item.
 * is_jump_new_page chooses the mode. When it is true, the container intercepts touches and a tap
 * on the row opens web_view_url as a new page. When it is false, in-page links and downloads are
 * sent to other screens or apps.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnWebOperationListener;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsListItemWebViewParent;

/**
 * desc   : webview(运营和稿件的WEBVIEW模式)
 */

public class NewsRecommendWebViewViewHolder extends NewsNoPicViewHolder {
    NewsListItemWebViewParent webContainer;
    BaseWebView webView;

    NewsRecommendWebViewViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
        webView = view.findViewById(R.id.webView);
        webContainer = view.findViewById(R.id.llWebContent);
    }

    @Override
    public void bindData(int dataPosition, NewsBean item) {
        super.bindData(dataPosition, item);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
        float proportion = NewsBean.getHeightWidthProportion(item.carousel_img_width, item.carousel_img_height);
        // Width is the screen minus the row padding on both sides, and height follows the
        // proportion: screen 1080, padding 30 and proportion 0.5 give 1020 by 510.
        layoutParams.width = (int) (screenWidth - itemPadding * 2);
        layoutParams.height = (int) (layoutParams.width * proportion);
        webView.setLayoutParams(layoutParams);
        XSBCoreApplication.getInstance().doSomething(1014, this.webView);
        // Checking the first URL stops the same page from reloading each time the row is bound
        // again.
        if (!TextUtils.equals(webView.getFirstUrl(), item.web_view_url)) {
            webView.loadUrl(item.web_view_url);
        }
        webContainer.setOnInterceptTouchEvent(item.is_jump_new_page);//"true"拦截WebView触摸事件；"false"不处理；
        //noinspection deprecation
        webView.setOnWebOperationListener(new OnWebOperationListener() {
            @Override
            public boolean shouldOverrideUrlLoading(IBaseWebView webView, WebResourceRequest requst, String url) {
                // Empty URLs and the new-page mode keep the default handling. Otherwise the link
                // opens through JumpUtils, and returning true stops the WebView from going there
                // itself.
                if (TextUtils.isEmpty(url) || item.is_jump_new_page) {
                    return super.shouldOverrideUrlLoading(webView, requst, url);
                }
                JumpUtils.activityJump(webView.getContext(), url);
                return true;
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (TextUtils.isEmpty(url) || item.is_jump_new_page) {
                return;
            }
            try{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Any exception from startActivity, such as no app that can view the URI, is
                // caught and dropped, so the download tap then does nothing.
                itemView.getContext().startActivity(intent);
            }catch (Exception e){
            }
        });
        itemView.setOnClickListener(v -> {
            // ClickTracker makes quick repeated taps do nothing.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            if (item.is_jump_new_page) {
                JumpUtils.activityJump(v.getContext(), item.web_view_url);
            }
        });
    }

    @Override
    public int getItemBackground(@Nullable NewsBean newsBean, int dataPosition) {
        return R.color.white;
    }

    @Override
    public NewsNoPicViewHolder setTv_title(NewsBean item) {
        // Title visibility follows is_show_list_title once the parent has set the text.
        NewsNoPicViewHolder holder = super.setTv_title(item);
        NewsCommonUtils.setVisibility(tv_title, item.is_show_list_title ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    public int getMaxLine(int position) {
        return 1;
    }
}
