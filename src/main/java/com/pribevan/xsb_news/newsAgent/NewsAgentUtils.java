/*
 * Prepares the news agent SDK from an Activity, but only when both the agent name and the key
 * strings are non-empty. It calls NewsAgent.u and MAgent.init, passes the debug flag to both, and
 * registers Share and WebViewContentActivity. It also registers one column keyed by the literal
 * that NewsAgentTabFragment later requests.
 */
package com.pribevan.xsb_news.newsAgent;

import android.app.Activity;
import android.text.TextUtils;

import com.stonesun.android.MAgent;
import com.stonesun.newssdk.NewsAgent;
import com.pribevan.xsb_news.R;

public class NewsAgentUtils {
    public static void setUpNewsAgent(final Activity context, boolean isDebug) {
        String newsAgentName = context.getString(R.string.newsTab_use_newsAgentName);
        String newsAgentKey = context.getString(R.string.newsTab_use_newsAgentKey);
        if (!TextUtils.isEmpty(newsAgentName) && !TextUtils.isEmpty(newsAgentKey)) {

            NewsAgent.u(context);
            MAgent.init(context);

            MAgent.setDebugMode(isDebug);
            NewsAgent.B(isDebug);

            // 分享接口
            NewsAgent.F(new Share(), "详情页面");
            //详情WebView
            NewsAgent.A(new WebViewContentActivity(), "详情页面");
            // 新闻栏目
            NewsAgent.c("默认推荐", newsAgentKey, "详情页面");

            NewsAgent.j("默认推荐");
        }
    }
}
