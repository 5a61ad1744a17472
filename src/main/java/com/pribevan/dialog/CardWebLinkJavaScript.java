/*
 * Bridges a web page to native news data. The page calls getNewsJson, which gathers the news
 * detail and app branding into JSON and calls the named page function with it.
 * setNewsBeanAndWebView must run first, because getNewsJson does nothing while the bean or the web
 * view is null. The callback interface reports when the script has been evaluated.
 */
package com.pribevan.dialog;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.pribevan.utils.LogUtils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;

public class CardWebLinkJavaScript {
    NewsDetailBean newsDetailBean;
    BaseWebView baseWebView;
    CardWebLinkJavaScriptCallBack cardWebLinkJavaScriptCallBack;

    /**
     * 传值获取网页数据
     *
     * @param snsFucName 网页回调的 JS 函数名
     */
    @JavascriptInterface
    public void getNewsJson(String snsFucName) {
        if (newsDetailBean != null && baseWebView != null) {
            final JSONObject jsonObject = new JSONObject();
            LogUtils.log("-----------getNewsJson--1111----->");
            // The whole NewsDetailBean goes under detail, so fastjson serializes its fields when
            // toJSONString runs.
            jsonObject.put("detail", newsDetailBean);
            jsonObject.put("themeColor", XSBCoreApplication.getInstance().getString(R.string.themeColor_String));
            //应用名称logo
            Object logo =XSBCoreApplication.getInstance().getTag(R.id.app_appLogo,false);
            // A tag stored on the application under app_appLogo takes precedence and its toString
            // is sent; otherwise the app_logo_url string resource is used.
            jsonObject.put("appLogo", logo!=null?logo.toString(): XSBCoreApplication.getInstance().getString(R.string.app_logo_url));
            jsonObject.put("appLogoName", XSBCoreApplication.getInstance().getString(R.string.app_name));
            //应用en logo
            Object logoText =XSBCoreApplication.getInstance().getTag(R.id.app_en_name,false);
            // Same fallback rule for the English name, using the app_en_name tag, then the
            // resource.
            jsonObject.put("appLogoText",  logoText!=null?logoText.toString(): XSBCoreApplication.getInstance().getString(R.string.app_en_name));
            String appLogoName = XSBCoreApplication.getInstance().getString(R.string.app_name);
            // shareFromClient repeats the app_name value already sent as appLogoName.
            jsonObject.put("shareFromClient", appLogoName);
            // The JSON becomes the only argument of the named function: for snsFucName render, the
            // script is javascript:render({...}).
            final String sns = "javascript:" + snsFucName + "(" + jsonObject.toJSONString() + ")";
            LogUtils.log("-----------getNewsJson---javascript------>" + sns);
            //必须放在UI线程调用
            Handler handler = new Handler(Looper.getMainLooper());
            // JavascriptInterface methods run on a WebView background thread, but
            // evaluateJavascript must be called on the main thread, hence the post to the main
            // looper; onEvaluated fires only after the script's result comes back.
            handler.post(() -> baseWebView.evaluateJavascript(sns, value -> {
                LogUtils.log("-----------evaluateJavascript--------->");
                if (cardWebLinkJavaScriptCallBack != null)
                    cardWebLinkJavaScriptCallBack.onEvaluated();
            }));
        }
    }

    /**
     * Replaces all three references at once and returns this for chaining; the callback may be
     * null.
     */
    public CardWebLinkJavaScript setNewsBeanAndWebView(NewsDetailBean newsDetailBean, BaseWebView baseWebView, CardWebLinkJavaScriptCallBack cardWebLinkJavaScriptCallBack) {
        this.newsDetailBean = newsDetailBean;
        this.baseWebView = baseWebView;
        this.cardWebLinkJavaScriptCallBack = cardWebLinkJavaScriptCallBack;
        return this;
    }

    public interface CardWebLinkJavaScriptCallBack {
        void onEvaluated();
    }
}
