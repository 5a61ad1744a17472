/*
 * Bridges page JavaScript to native actions for a MyX5WebView. Page scripts call the annotated
 * public methods to open login, registration, sharing, article detail and image preview screens,
 * to read login state and text size, and to resize the hosting view or change how it handles
 * touches. Both constructors keep the context and view in weak references, keep one strong
 * reference to the view for posted layout work, and ask ARouter to fill the two service fields.
 * The optional source string is read only by the login-success callback, where it decides whether
 * the page closes itself.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NewMyX5JsInterface {

    /**
     * Filled by ARouter.getInstance().inject(this) in the constructors; it stays null if no
     * service is registered under the path, so callers check it before use.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;
    /**
     * Injected the same way; detailJump does nothing when it is null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Weak references, so the bridge does not keep the screen or view alive; get() returns null
     * once they are collected.
     */
    private WeakReference<Context> mContext;
    private WeakReference<MyX5WebView> mWebView;
    /**
     * Set only by the three-argument constructor and null otherwise, in which case a successful
     * login never finishes the page.
     */
    private String mSource;
    /**
     * A strong reference to the same view, used directly inside the posted resize runnables.
     */
    private MyX5WebView myX5WebView;

    public NewMyX5JsInterface(Context context, MyX5WebView webView) {
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<MyX5WebView>(webView);
        this.myX5WebView = webView;
        ARouter.getInstance().inject(this);
    }

    public NewMyX5JsInterface(Context context, MyX5WebView webView, String source) {
        mSource = source;
        mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<MyX5WebView>(webView);
        this.myX5WebView = webView;
        ARouter.getInstance().inject(this);

    }

    @JavascriptInterface
    public void login() {
        if (mContext != null) {
            //跳转登录界面
            ARouter.getInstance().build("/mine/login_activity").navigation();
        }
    }

    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            //跳转注册界面
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
        }

    }

    @JavascriptInterface
    public void share(String url, String title, String icon, String desc, String id) {
        if (mContext != null) {
            ShareUtils shareUtils = new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.app_ic_launcher);
            // The arguments are passed in a different order than received: two leading nulls, then
            // url, desc, icon, an empty string and title.
            shareUtils.doShare(null, null, url, desc,
                    icon, "", title);
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        // Returns the login flag held by UserInfoContainer, which is shared across the app.
        return UserInfoContainer.isIsLogin();
    }


    @JavascriptInterface
    public void touchStart() {
        // Stops parent views from intercepting the gesture, so a scrolling parent cannot take it
        // while the page handles the touch.
        mWebView.get().requestDisallowInterceptTouchEvent(true);

    }

    @JavascriptInterface
    public void touchMove() {
        // Undoes the request made by touchStart and hands interception back to the parent views.
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * 一体化登录，登录成功回调
     *
     * @param data
     */
    @JavascriptInterface
    public void goverAffairLoginAccept(String data) {
        Log.i("李华", "goverAffairLoginAccept");
        // Gson maps the JSON onto UserLoginBean. A null or empty string yields null and malformed
        // JSON throws, so in either case nothing below runs.
        UserLoginBean userLoginBean = new Gson().fromJson(data, UserLoginBean.class);
        if (mContext.get() != null && userLoginBean != null) {
            if (goverAffairLoginService != null) {
                goverAffairLoginService.loadOtherSystemLoginOpera(userLoginBean);
            }
            // This is posted even when the service is missing, under the tag
            // event_refresh_login_status, so subscribers registered for that tag are notified.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            // The page closes only when the context is an Activity and the source contains "login"
            // in any letter case. For example, a source of UserLogin matches, while a null or
            // empty source does not.
            if (mContext.get() instanceof Activity
                    && !TextUtils.isEmpty(mSource) && mSource.toLowerCase().contains("login")) {
                // 结束这个页面
                ((Activity) mContext.get()).finish();
            }
        }
    }

    /**
     * 一体化登录失败回调
     */
    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        Log.i("李华", "goverAffairLoginRefuse");
        // Finishes the hosting Activity first, then clears the view's cookies through
        // MyX5WebView.removeCookie.
        if (mContext.get() != null) {
            if (mContext.get() instanceof Activity) {
                // 结束这个页面
                ((Activity) mContext.get()).finish();
            }
            mWebView.get().removeCookie();
        }
    }


    /**
     * 文章详情跳转
     *
     * @param newsPagePageType
     * @param id
     * @param source
     * @param sourceUrl
     */
    @JavascriptInterface
    public void detailJump(String newsPagePageType, String id, String source, String sourceUrl) {
        // The arguments are reordered to id, type, sourceUrl, source; when the service was not
        // injected, the call is dropped silently.
        if (dispatchNewsDetailService != null)
            dispatchNewsDetailService.startNewsDetailActivity(id, newsPagePageType, sourceUrl, source);

    }


    /**
     * 获取文字大小
     *
     * @return
     */
    @JavascriptInterface
    public int getDefaultTextSize() {
        return UserConfigUtil.getUserTextSize();
    }


    /**
     * 设置WEB 动态高度
     *
     * @param height
     * @param screenWidth
     */
    @JavascriptInterface
    public void setWebViewHeight(String height, String screenWidth) {
        Log.v("---lzq", "setWebViewHeight" + height);
        // Both strings must parse as integers; otherwise NumberFormatException is thrown before
        // anything is posted.
        int getH = Integer.valueOf(height).intValue();
        int getW = Integer.valueOf(screenWidth).intValue();
        // The layout change runs in a runnable posted to the view, so it happens on the view's UI
        // thread and not on the thread that called the bridge.
        mWebView.get().post(() -> {
            ViewGroup.LayoutParams para = myX5WebView.getLayoutParams();
            DisplayMetrics dm = DisplayUtil.getDisplayMetrics(myX5WebView.getContext());
            int sysw = dm.widthPixels;
            float density = dm.xdpi;
            // Scales the reported height to the screen width less 20 dip, dividing first in int
            // arithmetic. For example, an available width of 1020, page width 340 and height 200
            // give 1020 / 340 = 3, and 3 times 200 = 600 pixels.
            para.height = (ViewUtil.getScreenWidth(mContext.get()) - ViewUtil.dip2px(mContext.get(), 20)) / getW * getH;
            myX5WebView.setLayoutParams(para);
            Log.v("---lzq", "web:h" + height + "&w" + density + " & Get:" + para.height + "sys:w" + sysw);
        });
    }

    @JavascriptInterface
    public void setWebViewHeight(String height) {
        Log.v("---lzq", "setWebViewHeight" + height);
        final int getH = Integer.valueOf(height).intValue();
        mWebView.get().post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams para = myX5WebView.getLayoutParams();
                DisplayMetrics dm = DisplayUtil.getDisplayMetrics(myX5WebView.getContext());
                int sysw = dm.widthPixels;
                float density = dm.density;
                // Multiplies the given height by the display density and drops the fraction. For
                // example, 500 on a 3.0-density screen becomes 1500 pixels.
                para.height = (int) (getH * density);
                myX5WebView.setLayoutParams(para);
            }
        });
    }


    /**
     * 图文混排,大图预览
     */
    @JavascriptInterface
    public void openImage(String[] photoList, int position) {
        // Copies the array into a list because ImagePreview takes a List; position picks the image
        // shown first.
        List<String> images = new LinkedList<>();
        for (String imgUrl : photoList) {
            images.add(imgUrl);
        }

        ImagePreview.getInstance()
                .setContext(mContext.get())
                .setIndex(position)
                .setImageList(images)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View progressLayout) {
                    }

                    @Override
                    public void progress(View progressLayout, int progress) { // 进度回调

                        // Both views are looked up in the layout supplied for the circle-with-text
                        // theme. For example, progress 42 sets the bar to 42 and the label to
                        // "42%".
                        ProgressBar progressView = progressLayout.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressLayout.findViewById(R.id.sh_progress_text);
                        progressView.setProgress(progress);
                        progressText.setText(progress + "%");
                    }
                })
                .start();
    }


    @JavascriptInterface
    public int getSourceId() {
        // Returns a fixed value to the page; it does not depend on the source given to the
        // constructor.
        return 41;
    }


}
