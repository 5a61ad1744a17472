/*
 * Exposes methods to JavaScript running in a WebView: opening the login and register screens,
 * showing a share sheet, reporting login state and a fixed source id, and switching whether parent
 * views may intercept touches. The Context and WebView are held through weak references. Both
 * constructors run ARouter injection, which fills goverAffairLoginService through
 * JsInterface$$ARouter$$Autowired. NativeWebViewUtil registers an instance under the name
 * AndroidJsInterface.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

import java.lang.ref.WeakReference;

public class JsInterface {
    private WeakReference<Context> mContext;
    private WeakReference<WebView> mWebView;
    private String mSource;
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;//登录接口

    public JsInterface(Context context, WebView webView) {
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    public JsInterface(Context context, WebView webView, String soure) {
        mSource = soure;
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 登陆
     */
    @JavascriptInterface
    public void login() {
        if(mContext!=null){
            ARouter.getInstance().build("/mine/login_activity")
                    .navigation();
        }
    }

    /**
     * 注册
     */
    @JavascriptInterface
    public void register(){
        if(mContext!=null){
            // The register screen is opened with the extra IntentType set to 1.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType",1)
                    .navigation();
        }
    }

    @JavascriptInterface
    public void share(String shareTitle, String subTitle, String url, String imgUrl,String menuId){
        // The share sheet needs the hosting activity's support fragment manager, reached through
        // the WebView, so both weak references must still hold live objects here. The page's
        // arguments are passed to doShare in its own order: url, subTitle and imgUrl in the middle
        // and shareTitle last.
        if(mContext != null){
            new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.app_ic_launcher)
                    .doShare(null,null,url,subTitle,imgUrl,"",shareTitle);
        }
    }

    @JavascriptInterface
    public int getSourceId(){
        // Always returns the constant 41, whatever mSource holds.
        return 41;
    }

    @JavascriptInterface
    public boolean isLogin(){
        // Reads the flag from UserInfoContainer on each call, so the page sees the current login
        // state every time it asks.
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart(){
        // Page script calls this when a touch starts inside it, so parent containers stop
        // intercepting the gesture. touchMove hands interception back to them.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove(){
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

}
