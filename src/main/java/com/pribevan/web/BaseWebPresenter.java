/*
 * Presenter that prepares IBaseWebView instances for news screens. Each init path loads content
 * (inline HTML, a fixed detail template page, or a caller URL) and calls initWebViewListener. That
 * method attaches load, operation, touch, long-press and download handling. It registers the "xsb"
 * and "JSBridgeNative" JavaScript bridges and stores them as tags on the web view. Detail
 * fetching, likes, collections, analytics and activity results are delegated to
 * NewsDetailPresenter. getNetChangeReceiver and subscribe_event push network changes into a page,
 * but only when that page has saved a matching subscription.
 */
package com.pribevan.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.bean.Zjrb_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.web.weblistener.NewsOnWebOperationListener;
import com.pribevan.web.weblistener.NewsWebLoadListener;
import com.pribevan.web.weblistener.NewsWebOnTouchListener;
import com.pribevan.web.weblistener.WebDownloadListener;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseWebPresenter extends IBasePresenter<IBaseView> {
    public <V extends IBaseView> BaseWebPresenter(V view) {
        super(view);
    }

    /**
     * 获取文档 id R.id.news_web_detail_longClickable 设置是否可以长按 object 类型  boolean
     */

    public static boolean canCopy(Context context) {
        // A Boolean tag on the application overrides the resource default. Any non-Boolean result
        // falls back to the news_web_detail_longClickable resource.
        Object result = XSBCoreApplication.getInstance().getTag(R.id.news_web_detail_longClickable, false);
        if (result instanceof Boolean) {
            return (boolean) result;
        }
        return context.getResources().getBoolean(R.bool.news_web_detail_longClickable);
    }

    /**
     * Shared wiring for every init path. The touch listener is added only for HTML content and a
     * non-null view. The operation listener flag is !emptyListener || isHtmlContent: URL pages
     * with emptyListener set get false, and HTML pages always get true. Returns the "xsb" bridge
     * so the caller can keep it. The HTML and detail paths start loading before this call; the URL
     * path starts loading after it.
     */
    @SuppressLint("AddJavascriptInterface")
    private NewsJavaScriptObjectInterface initWebViewListener(NewsWebLoadListener<?> webLoadListener, final IBaseWebView webView, boolean emptyListener, boolean isHtmlContent, JsProxy<IBaseView> jsProxy) {
        NewsJavaScriptObjectInterface newsJavaScriptObjectInterface = NewsJavaScriptObjectInterface.get(v);
        if (isHtmlContent && v != null)
            webView.setOnTouchListener(NewsWebOnTouchListener.create(v));
        webView.setOnWebViewLoadListener(webLoadListener);
        webView.setOnWebOperationListener(NewsOnWebOperationListener.create(v, !emptyListener || isHtmlContent));
        webView.addJavascriptInterface(newsJavaScriptObjectInterface, "xsb");
        webView.addJavascriptInterface(jsProxy, "JSBridgeNative");
        // the page's host screen forwards results and permissions to the bridges it finds on the web view
        webView.setTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface, newsJavaScriptObjectInterface);
        webView.setTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy, jsProxy);
        webView.addTouchJavascriptInterface("xsb_");
        //设置是否允许拦截事件
        webView.setIsRequestDisallowInterceptTouchEvent(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For an image or image-link hit, the image URL is stored in the
                // news_webView_save_picUrl tag and the image actions are shown. Returning true
                // consumes the press. Any other hit returns canCopy, which decides whether the
                // long press is consumed.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult_();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    String saveImgUrl = hitTestResult.getExtra();
                    //进行保存图片的一些操作
                    webView.setTag(R.id.news_webView_save_picUrl, saveImgUrl);
                    Utils.showImageActions(webView.getContext(), saveImgUrl, null, null, null);
                    return true;
                }
                return canCopy(webView.getContext());
            }
        });
        webView.setDownloadListener(WebDownloadListener.create(v));
        return newsJavaScriptObjectInterface;
    }

    /**
     * 公用正则表达式
     */
    public static boolean verifyUrl(String url) {
        // A null or empty URL fails before the regex runs.
        if (TextUtils.isEmpty(url))
            return false;
        Pattern pa5 = Pattern.compile(
                "[a-zA-z]+://[^\\s]*");
        Matcher ma = pa5.matcher(url);
        return ma.matches();
    }

    public BroadcastReceiver getNetChangeReceiver() {
        // Acts only when the view is an IWebView and its saved subscription lists a
        // "sub_network_change" event. The contains and indexOf lookups rely on
        // Zjrb_cp_subscribe_event's equality. The key sent to the page is read from the stored
        // entry, not from the probe object.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (v instanceof IWebView) {
                    IWebView iWebView = (IWebView) v;
                    int netType = NetUtils.getNetworkType(context);
                    // The network type is mapped through getNetName. For example, type 1 is sent
                    // as "wifi".
                    String network = getNetName(netType);
                    Zjrb_Save_cp_subscribe_event save_cp_subscribe_event = iWebView.getSubscribeEvent();
                    Zjrb_cp_subscribe_event net_event = new Zjrb_cp_subscribe_event("sub_network_change");
                    if (save_cp_subscribe_event != null && save_cp_subscribe_event.events != null && save_cp_subscribe_event.events.contains(net_event)) {
                        LogUtils.log("---------getNetChangeReceiver-------->" + netType);
                        int index = save_cp_subscribe_event.events.indexOf(net_event);
                        iWebView.subscribe_event(save_cp_subscribe_event.events.get(index).key, "network", network, save_cp_subscribe_event._cp_event);
                    }
                }
            }
        };
    }

    public void getNewsDetail(GetNewsDetailRequest getNewsDetailRequest) {
        // The third argument is always true for this presenter's detail requests.
        new NewsDetailPresenter().getNewsDetail(v, getNewsDetailRequest, true);
    }

    public String getUrl(Intent intent, NewsDetailBean newsDetail) {
        // Returns null when the view or its context is missing, or when the intent has no data
        // URI. Otherwise newsDetail must be non-null. It returns live_url when the URI path equals
        // the live path resource, and web_link for any other path.
        if (null != v && null != v.getMyContext()) {
            Uri uri = intent.getData();
            if (uri != null) {
                String route = uri.getPath();
                if (v.getMyContext().getString(R.string.news_type_LIVE_Path).equals(route))
                    return newsDetail.live_url;
                return newsDetail.web_link;
            }
        }
        return null;
    }

    public NewsJavaScriptObjectInterface initHtmlWebView(IBaseWebView webView, String loadDataWithBaseURL, List<String> encytionParas, List<String> encryHeads, JsProxy<IBaseView> jsProxy) {
        return initHtmlWebView(webView, loadDataWithBaseURL, encytionParas, encryHeads, NewsWebLoadListener.get(v, true), jsProxy);
    }

    public NewsJavaScriptObjectInterface initHtmlWebView(IBaseWebView webView, String loadDataWithBaseURL, List<String> encytionParas, List<String> encryHeads, NewsWebLoadListener<?> webLoadListener, JsProxy<IBaseView> jsProxy) {
        webView.loadDataWithBaseURL(loadDataWithBaseURL, encytionParas, encryHeads);
        return initWebViewListener(webLoadListener, webView, false, true, jsProxy);
    }

    public NewsJavaScriptObjectInterface loadDetailWebView(IBaseWebView webView, JsProxy<IBaseView> jsProxy) {
        // An environment value of 10 selects the first template address; any other value selects
        // the second.
        webView.loadUrl(XSBCoreApplication.getInstance().getCurrentEnvironment() == 10 ? "https://app.example/oss-static/app/client_detail_template.html" : "https://pre.example/oss-static/app/client_detail_template.html");
        // The detail template is treated as HTML content, so it gets the touch listener and a load
        // listener created with true.
        return initWebViewListener(NewsWebLoadListener.get(v, true), webView, false, true, jsProxy);
    }

    /**
     * The title comes from the "web_title" intent extra and is applied only when non-empty. A
     * non-empty "web_share" extra clears the right text; otherwise the share icon is set on the
     * right side.
     */
    public void initTitleView(TitleView titleView, Activity activity) {
        // 设置标题
        String title_name = JumpUtils.getString("web_title",
                activity.getIntent());
        if (!TextUtils.isEmpty(title_name)) {
            titleView.setTitle(title_name);
        }
        // 设置分享按钮
        String web_share = JumpUtils.getString("web_share",
                activity
                        .getIntent());
        if (!TextUtils.isEmpty(web_share)) {
            titleView.setRightOneText(null);
        } else {
            ShareUtils.setTitleRightDrawable(titleView,
                    R.drawable.app_navigation_icon_share);
        }

    }

    public NewsJavaScriptObjectInterface initUrlWebView(BaseActivity activity, String load_url, IBaseWebView webView, boolean emptyListener, JsProxy<IBaseView> jsProxy) {
        // Shows the loading dialog by default.
        return initUrlWebView(activity, load_url, webView, emptyListener, true, jsProxy);
    }

    public NewsJavaScriptObjectInterface initUrlWebView(BaseActivity activity, String load_url, IBaseWebView webView, boolean emptyListener, boolean isShowProgress, JsProxy<IBaseView> jsProxy) {
        // Uses a load listener created with false, unlike the HTML paths, which use true.
        return initUrlWebView(activity, load_url, webView, emptyListener, isShowProgress, NewsWebLoadListener.get(v, false), jsProxy);
    }

    public NewsJavaScriptObjectInterface initUrlWebView(BaseActivity activity, String load_url, IBaseWebView webView, boolean emptyListener, boolean isShowProgress, NewsWebLoadListener newsWebLoadListener, JsProxy<IBaseView> jsProxy) {
        // A null web view returns null before the title bar or progress dialog is touched.
        if (webView == null) return null;
        // A gaze control flag of 0 for this URL hides the right title text; any other value shows
        // it.
        int visiable = Utils.getGazeControlFlag(load_url, 0) == 0 ? View.GONE : View.VISIBLE;
        //控制分享显示
        TitleView titleView;
        // The title view is taken from the presenter's view when it is a fragment or activity.
        // Only otherwise does it come from the activity argument.
        if (v instanceof BaseFragment) {
            titleView = ((BaseFragment) v).getTitleView();
        } else if (v instanceof BaseActivity) {
            titleView = ((BaseActivity) v).titleView;
        } else {
            titleView = activity.titleView;
        }
        if (null != titleView) {
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), visiable);
            ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
        }
        // The progress dialog is shown before the listeners are attached and the load starts.
        if (isShowProgress)
            v.showProgressDialog("正在加载");
        NewsJavaScriptObjectInterface newsJavaScriptObjectInterface = initWebViewListener(newsWebLoadListener, webView, emptyListener, false, jsProxy);
        // An invalid URL is never loaded. The progress error is reported through the activity
        // argument, and the listener is marked with isError, so both must be non-null on this
        // path.
        if (verifyUrl(load_url)) {
            webView.loadUrl(load_url);
        } else {
            activity.disMissProgressError("地址无效", 804);
            newsWebLoadListener.isError = true;
        }
        return newsJavaScriptObjectInterface;
    }

    public boolean isNeedRedirectUrl(Activity activity, NewsDetailBean bean) {
        // Redirects only when all of these hold: the screen was opened with a data URI whose path
        // is not the live path, web_link exists and parses with a host, that host equals the host
        // of bean.url, and web_link's path is not the link path but starts with the web details
        // path. For example, bean.url and web_link on the same host, with web_link under the web
        // details path, opens web_link and finishes this activity.
        Uri uri = activity.getIntent().getData();
        //本地跳转
        if (uri != null && !activity.getString(R.string.news_type_LIVE_Path).equals(activity.getIntent().getData().getPath()) && bean.web_link != null) {
            Uri redirectUri = Uri.parse(bean.web_link);
            Uri sourceUri = Uri.parse(bean.url);
            if (redirectUri != null && sourceUri != null && redirectUri.getHost() != null) {
                String path = redirectUri.getPath();
                // A missing path on the redirect URI means no redirect.
                if (path == null) return false;
                String webDetailPath = activity.getString(R.string.news_type_webDetails_Path);
                if (redirectUri.getHost().equals(sourceUri.getHost()) && !activity.getString(R.string.news_type_LINK_Path).equals(path) && path.startsWith(webDetailPath)) {
                    JumpUtils.activityJump(activity, bean.web_link);
                    activity.finish();
                    return true;
                }
            }
        }
        return false;
    }

    public void newsZan(String article_id, boolean zan) {
        // Likes and collections are forwarded to NewsDetailPresenter with this presenter's view;
        // the like call passes null as its first argument.
        NewsDetailPresenter.newsZan(null, v, article_id, zan);
    }

    public void newsCollection(String article_id, boolean collect) {
        NewsDetailPresenter.newsCollection(v, article_id, collect);
    }

    //监控事件
    public void onSHWAnalyticsEvent(NewsDetailBean bean, int endViewHeight, String from_app_id) {
        new NewsDetailPresenter().onSHWAnalyticsEvent(bean, endViewHeight, from_app_id);
    }

    public void setResult(NewsDetailWebActivity activity, String extra) {
        NewsDetailPresenter.setResult(activity, extra);
    }

    /**
     * Maps the network type code from NetUtils to the name sent to pages. Code 1 is "wifi", codes
     * 2 and 3 are "mobile", and every other code, including 0 and negatives, is "unavailable".
     */
    public static String getNetName(int netType) {
        String netName;
        switch (netType) {
            case 1:
                netName = "wifi";
                break;
            case 2:
            case 3:
                netName = "mobile";
                break;
            default:
                netName = "unavailable";
                break;
        }
        return netName;
    }


    /**
     * js 订阅 消息
     */
    public void subscribe_event(IBaseWebView webView, String subName, String key, String value, String _cp_event) {
        // No web view means nothing is sent to the page.
        if (webView == null) {
            return;
        }
        // The data object holds the single key/value pair. For example, the network receiver
        // passes "network" and "wifi", giving {"network":"wifi"}. The event name, this data and
        // the _cp_event value (run through Utils.parseJsonOrSelf) are turned into a script by
        // getJs. That script is run in the page through loadUrl.
        JSONObject object = new JSONObject();
        object.put(key, value);
        String js = NewsJavaScriptObjectInterface.getJs("subscribe_event",
                MapHelper.create()
                        .put("event", subName)
                        .put("data", object)
                        .put("_cp_event", Utils.parseJsonOrSelf(_cp_event))
                        .build());
        LogUtils.log("----------subscribe_event----->" + js);
        webView.loadUrl(js);
    }

}
