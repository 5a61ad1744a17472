/*
 * Exposes native actions to web pages through methods marked @JavascriptInterface. The context and
 * web view are held by WeakReference and read back on each call. The constructor asks the router
 * to inject goverAffairLoginService. scan, dial and openFile move their work onto the activity's
 * UI thread with runOnUiThread before requesting permissions or starting activities. Scanner and
 * file-chooser results return to that activity under Constant.SCAN_RESULT_CODE and OPEN_FILE. The
 * login handoff parses JSON from the page, passes it to the service, posts a refresh event and
 * closes the activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;
import com.tordator.zxinglib.CaptureActivity;
import com.tordator.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class JsInterfaceX5 {
    private WeakReference<Context> mContext;
    private WeakReference<MyX5WebView> mWebView;

    /**
     * scan, dial and openFile cast the context to Activity and scan and dial to FragmentActivity,
     * so the context passed here has to be a FragmentActivity for those calls to work.
     */
    public JsInterfaceX5(Context context, MyX5WebView webView) {
        this.mContext = new WeakReference<>(context);
        this.mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }
    @JavascriptInterface
    public void camera() {

    }

    @JavascriptInterface
    public void photos() {

    }

    @JavascriptInterface
    public void login() {
        if (mContext != null) {
            ARouter.getInstance().build("/mine/login_activity")
                    .navigation();
        }
    }

    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
        }
    }

    /**
     * The stored session id is returned straight to the calling JavaScript as a string.
     */
    @JavascriptInterface
    public String getSessionId() {
        return UserConfigUtil.getSessionId();
    }

    @JavascriptInterface
    public void share(String title, String desc, String url, final String imageUrl, String leftKey) {
        if (mContext != null) {
            // The fragment manager comes from the activity hosting the web view, so the web view
            // must still be referenced and attached when the page calls share.
            ShareUtils shareUtils = new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.app_ic_launcher);
            shareUtils.doShare(null, null, url, desc, imageUrl, "", title);
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isIsLogin();
    }

    /**
     * touchStart stops parent views from intercepting the gesture as it begins inside the page,
     * and touchMove lets them intercept again once it moves.
     */
    @JavascriptInterface
    public void touchStart() {
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    @JavascriptInterface
    public int getSourceId() {
        return 41;
    }

    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    @JavascriptInterface
    public void goverAffairLoginAccept(String goverAffairLogin) {
        // Gson returns null for null input, which the next check turns into an early return.
        // Malformed JSON throws instead of returning.
        UserLoginBean userInfoBean = new Gson().fromJson(goverAffairLogin, UserLoginBean.class);
        if (mContext.get() == null || userInfoBean == null) {
            return;
        }
        if (goverAffairLoginService != null) {
            goverAffairLoginService.loadOtherSystemLoginOpera(userInfoBean);
        }
        // The event is posted with the tag "event_refresh_login_status" before the activity
        // closes, so subscribers to that tag can update login state. The payload is a plain
        // Object.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        if (mContext.get() instanceof Activity)
            ((Activity) mContext.get()).finish();
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        Log.i("DevUser", "goverAffairLoginRefuse=");
        // 用户取消登录的操作
        if (mContext.get() != null) {
            // Refusing closes the activity first and then clears the web view's cookies.
            if (mContext.get() instanceof Activity)
                ((Activity) mContext.get()).finish();
            mWebView.get().removeCookie();//清除登录过的用户信息:token、cookie
        }
    }

    @JavascriptInterface
    public void scan() {
        ((Activity) mContext.get()).runOnUiThread(() -> new RxPermissions((FragmentActivity) mContext.get())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // RxPermissions emits true only when both camera and storage are granted. The
                    // capture screen's result then returns to the host activity under
                    // Constant.SCAN_RESULT_CODE.
                    if (aBoolean) {
                        Intent intent = new Intent(mContext.get(), CaptureActivity.class);
                        ((FragmentActivity) mContext.get()).startActivityForResult(intent, Constant.SCAN_RESULT_CODE);

                    } else {
                        ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                    }
                }));
    }

    @JavascriptInterface
    public void getSource(String html) {
        Log.d("webview_console_html=", html);
    }
    @JavascriptInterface
    public void dial(String phone) {
        ((Activity) mContext.get()).runOnUiThread(() -> new RxPermissions((FragmentActivity) mContext.get())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in
                        // and does not place the call. Example: phone "12345" gives "tel:12345".
                        intentPhone.setData(Uri.parse("tel:" + phone));
                        mContext.get().startActivity(intentPhone);
                    } else {
                        ToastUtils.showShort("请允许开启通话权限");
                    }
                }));
    }

    @JavascriptInterface
    public void openFile() {
        ((Activity) mContext.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openFileChooseProcess();
            }
        });
    }

    /**
     * This is the request code the file chooser's result carries back to the activity's
     * onActivityResult.
     */
    public final static int OPEN_FILE = 3000;
    /**
     * 支持的MimeType类型，可以根据需求自行添加
     */
    public class MimeType {
        public static final String DOC = "application/msword";
        public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public static final String PDF = "application/pdf";
        public static final String RAR = "application/octet-stream";
        public static final String ZIP = "application/x-zip-compressed";

        public static final String JPG = "image/jpeg";
        public static final String PNG = "image/png";
    }

    /**
     * 文件选择的处理流程
     */
    private void openFileChooseProcess() {
        String[] mimeTypes = new String[] {
                MimeType.DOC,
                MimeType.DOCX,
                MimeType.PDF,
                MimeType.RAR, // .rar and .tar.gz
                MimeType.ZIP,
                MimeType.JPG, MimeType.PNG // photos
        };

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);


        // 创建文件选择Activity
        ((Activity) mContext.get()).startActivityForResult(Intent.createChooser(intent, "请选择文件"), OPEN_FILE);
    }
}
