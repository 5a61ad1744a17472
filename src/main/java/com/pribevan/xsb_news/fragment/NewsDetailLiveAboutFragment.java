/*
 * The intro tab of the live detail screen. It is a web fragment that also shows a title and a time
 * above the page. setQ stores the title and time together with the query and news id, so it must
 * be called before initView copies them into the text views.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pribevan.view.LoadingView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.xsb_news.R2;

/**
 * 直播详情简介页
 */
public class NewsDetailLiveAboutFragment extends NewsDetailLiveWebFragment<BaseWebPresenter> implements IProgressWebView, LoadingView.ReloadListener {

   @BindView(R2.id.tv_title)
   TextView tv_title;

   @BindView(R2.id.tv_time)
   TextView tv_time;

   String title, time;

    @Override
    public void initView(View view, BaseWebPresenter basePresenter) {
        super.initView(view, basePresenter);
        tv_title.setText(title);
        tv_time.setText(time);
        bwv_news_tab.setMargin(100);
    }

    @Override
    protected void loadData() {
        // The proxy is created once and reused when loadData runs again.
        if (jsProxy == null) {
            jsProxy = JsProxy.getInstance(this);
        }
        javaScriptObjectInterface = presenter.initHtmlWebView(bwv_news_tab, link, null, null, jsProxy);
    }

    /**
     * The two-argument setQ handles q and newsId, and this overload also keeps the title and time
     * for initView.
     */
    public void setQ(String q, String newsId, String title, String time)
    {
        setQ(q, newsId);
        this.time = time;
        this.title = title;
    }
}
