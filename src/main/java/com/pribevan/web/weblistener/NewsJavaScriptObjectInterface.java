/*
 * Connects the JavaScript of a page in the app's web view to native features: the page calls the
 * @JavascriptInterface methods on the bridge's own thread, and each answer goes back as a
 * javascript: URL loaded on the main thread. That URL either triggers a cloudplate event built by
 * getJs or calls a global callback_ function. Calls that need another screen or a permission start
 * it with one of the request codes declared here, and the answer arrives only when the host
 * forwards its results to the static onActivityResult and onRequestPermissionsResult. Between a
 * request and its result, instance fields hold the pending state: the media request, the camera
 * file, the OCR parameters and the scan request. The host is held weakly, and getWebViewContainer
 * and getActivity work out whether it is a Fragment, an Activity, a dialog or a plain web view.
 */
package com.pribevan.web.weblistener;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.AudioPlayerCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.core.network.BaseTask;
import com.core.network.api.ApiType;
import com.core.network.callback.ApiCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.tormenix.xsb_sensors_step.SensorMotionStep;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.RecyclerViewCornerRadius;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomDialog_New;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.JavaScriptObjectInterface;
import com.pribevan.web.AudioDialogFragment;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IWebView;
import com.pribevan.web.JsAudioCallback;
import com.pribevan.web.MapHelper;
import com.pribevan.web.SimpleIWebView;
import com.pribevan.web.bean.FileResponse;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.bean.Zjrb_cp_fileUpload;
import com.pribevan.web.bean.Zjrb_cp_preview;
import com.pribevan.web.bean.Zjrb_cp_select_media;
import com.pribevan.web.bean.Zjrb_cp_select_mediaType;
import com.pribevan.web.bean.Zjrb_cp_setdata;
import com.pribevan.web.bean.Zjrb_cp_show_scan_qr;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.Session;
import com.pribevan.xsb_core_net.config.MyDeviceInfo;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsDetailActivity;
import com.pribevan.xsb_news.activity.PromoteDialogActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.bean.NewsVoiceAlbumProgrammeBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.response.MineAccountDetailResponse;
import com.pribevan.xsb_uploader_media.IMediaUploadListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.selrovel.core.common.glide.GlideApp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Implementing JsAudioCallback lets the AudioDialogFragment opened by zjrb_cp_start_voice, or by
 * the 1020 permission result, report back through onStartVoice and onSubmitVoice on this same
 * bridge.
 */
public class NewsJavaScriptObjectInterface<V extends IBaseView> implements JavaScriptObjectInterface, JsAudioCallback {
    /**
     * Weak so the bridge, which the web view keeps, does not keep a finished Activity or Fragment
     * alive; get() can return null once the host is collected, which instanceof tests such as the
     * one in loadJS treat as no host.
     */
    private WeakReference<V> wrf;

    /**
     * Private, so instances come only from get(), which wraps the view in its weak reference.
     */
    private NewsJavaScriptObjectInterface(WeakReference<V> wrf) {
        this.wrf = wrf;
    }

    /**
     * Each call makes a new bridge with its own dataMap, pending media request and scan request,
     * so the host must forward results to the same instance the page called, or that state is not
     * found.
     */
    public static <V extends IBaseView> NewsJavaScriptObjectInterface get(V view) {
        return new NewsJavaScriptObjectInterface<>(Utils.toWeakReference(view));
    }

    public static final String JavaScriptObjectName = "xsb";
    /**
     * Intent extra key under which the scanner screen returns its text; only the
     * zjrb_cp_ScannerQRCode case at the end of onActivityResult reads it.
     */
    public static final String SCANNER_RESULT_KEY = "SCANNER_RESULT_KEY";
    /**
     * Bundle key handed to the scanner screen: zjrb_cp_show_scan_qr puts 0 there when the page
     * asked with needResult 1, and 1 for any other value.
     */
    public static final String handlerResultTypeKey = "handlerResultTypeKey";
    /**
     * Default passed to SPUtil in zjrb_cp_getdata, so a key never saved to disk can be told apart
     * from a saved value; a page that saves exactly this text reads it back with success "0".
     */
    public static final String default_setdata_value = "default_setdata_value_@!as$sa";
    /**
     * Permission request code of the zbccpaper_js_selectImage flow; when it is granted,
     * onRequestPermissionsResult starts the picker or camera again.
     */
    public static final int JavaScript_takePhoto_permissionsRequestCode = 5001;

    /**
     * JS选择图片回调code
     */
    public static final int JavaScript_takePhoto_ask = 9001;

    /**
     * Storage permission code of zjrb_cp_select_media. All request codes of this class, with the
     * literals 700, 1002, 1020 and 4322 used below, are matched one by one in the static handlers,
     * so a new code must not reuse any of these values.
     */
    public static final int zjrb_cp_select_mediaCode = 10001;
    /**
     * 所见即所得权限回调code
     */
    public static final int zjrb_cp_preview_permissions = 11001;
    /**
     * 选择图片-选择与拍照 统一 回调code
     */
    public static final int zjrb_cp_select_mediaJumpCode = 12001;
    /**
     * 选择图片-拍照回调code
     */
    public static final int zjrb_cp_select_mediaJumpCode_new = 12002;
    /**
     * Request code of the scanner screen; its result is read only on RESULT_OK, in the switch at
     * the end of onActivityResult.
     */
    public static final int zjrb_cp_ScannerQRCode = 13001;
    /**
     * Serves as both the camera permission code and the OCR screen's request code, so
     * onRequestPermissionsResult retries turnToCollectionOcrActivity and onActivityResult reacts
     * to the OCR screen, both with this one value.
     */
    public static final int zjrb_cp_CollectionOCRCode = 14001;
    /**
     * Request code of the liveness screen: RESULT_OK becomes a base64 image for the page, and any
     * other result code is mapped to one of the RESULT_CODE_ messages below.
     */
    public static final int zjrb_cp_EyeCoolLiveRCode = 14002;
    /**
     * Request code of the password keyboard screen opened by zjrb_cp_open_JXCCB_powerEnter; its
     * answer is the open_JXCCB_powerEnter event.
     */
    public static final int zjrb_cp_keyboardCode = 14003;

    /**
     * 支付宝支付回调code
     */
    public static final int path_XSBBodyAlipayActivityCode = 15001;
    /**
     * 微信支付回调code
     */
    public static final int path_XSBBodyWXpayActivityCode = 15002;

    /**
     * 计步权限回调
     */
    public static final int ACTIVITY_RECOGNITION_CODE = 16002;

    /**
     * 其他操作回调
     */
    public static final int RESULT_CODE_DO_OTHER_ACTION = 1011;
    /**
     * 没有权限回调
     */
    public static final int RESULT_CODE_NO_PERMISSION = 1010;
    /**
     * 用户取消回调
     */
    public static final int RESULT_CODE_CANCEL = 1009;
    /**
     * 许可文件未授权 Licence 与包名不匹配
     */
    public static final int RESULT_CODE_LICENSE_NOT_MATCH = 1008;
    /**
     * 许可文件未授权 没有包名
     */
    public static final int RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH = 1007;
    /**
     * 许可文件未授权 tag 没有在Licence中
     */
    public static final int RESULT_CODE_LICENSE_NOT_EXIST = 1006;
    /**
     * 许可文件未授权 时间过期  数据过期
     */
    public static final int RESULT_CODE_LICENSE_TIMEOUT = 1005;
    /**
     * 作弊  提供了活检照片
     */
    public static final int RESULT_CODE_HACK = 1004;
    /**
     * 做动作未完成  请重试
     */
    public static final int RESULT_CODE_OVER_MOTION = 1003;
    /**
     * 除眨眼外 无动作操作超时
     */
    public static final int RESULT_CODE_TIMEOUT_NO_ACTION = 1002;
    /**
     * 无脸部检出超时
     */
    public static final int RESULT_CODE_TIMEOUT_NO_FACE = 1001;

    /**
     * 许可文件非法
     */
    public static final int RESULT_CODE_LICENSE_ILLEGAL = 1012;
    /**
     * 未登录统一回调code
     */
    public static final int JavaScript_TOLOGIN = 6001;
    /**
     * 登录绑定手机验证
     */
    public static final int JavaScript_TOLOGIN_BIND_PHONE = 7001;
    /**
     * 页面登入验证
     */
    public static final int JavaScript_TOLOGIN_ask = 8001;
    /**
     * Package names checked with Utils.isAppInstalled; they label the three menu entries of
     * zjrb_cp_open_map_guide and decide whether tapping an entry opens the app or only shows a
     * toast.
     */
    public static final String TENGXUN_PACKAGE = "com.tencent.map";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String BADIDU_PACKAGE = "com.baidu.BaiduMap";
    /**
     * Kept from the last turnToCollectionOcrActivity call so onRequestPermissionsResult can repeat
     * the call once the camera is granted; api_params holds the page's raw text, not the unwrapped
     * apiparams value.
     */
    String api_url;
    String api_params;
    /**
     * Absolute path of the file the camera writes to in select_media; the
     * zjrb_cp_select_mediaJumpCode_new result reads it and then clears it.
     */
    private String mCurrentPhotoPath;
    /**
     * Memory store for zjrb_cp_setdata with storage 0, created on first use; values live only as
     * long as this bridge instance, unlike the disk store.
     */
    public Map<String, String> dataMap;
    /**
     * The last parsed scan request; the scan result echoes its scanType, needResult and _cp_event,
     * and while it is null a scan result falls through to the logging case.
     */
    public Zjrb_cp_show_scan_qr zjrb_cp_show_scan_qr = null;

    private Object object;

    /**
     * Builds a javascript: URL that calls cloudplate.trigger(eventName, data, an empty function)
     * only if the page defines both; only data is escaped, so eventName must be a plain literal.
     * For example, getJs("is_login", "{\"is_login\":1}") triggers is_login with that JSON text; a
     * null data reaches the page as the text null, since String.format prints it so.
     */
    public static String getJs(String eventName, String data) {
        return String.format("javascript:(function(){cloudplate&&cloudplate.trigger&&cloudplate.trigger('%s', '%s', function(){});})()", eventName, jsString(data));
    }

    /**
     * Escapes a value for a single-quoted JS string, so a quote in it cannot end the string.
     */
    private static String jsString(String data) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash put
        // in front of a quote would itself be doubled and end the string again. Example: a'b\c
        // becomes a\'b\\c.
        return data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * The session id, or null with no session; callers that place it in a callback string then
     * send the text null.
     */
    public static String getSessionId() {
        Session session = XSBCoreApplication.getInstance().getSessionId();
        return session == null ? null : session.id;
    }

    /**
     * "-1" stands for no logged-in account, both when the app is not logged in and when the
     * account object is missing.
     */
    public static String getAccountId(Account account) {
        return (XSBCoreApplication.getInstance().isLogin() && account != null) ? account.id : "-1";
    }

    /**
     * Whether the page in the web view is one of the app's own: on the host of its server or of its
     * wenzheng service, or on another host of their domain (a host less its first label, where that
     * is a domain name: h5.xsb.example beside api.xsb.example). The web view answers on the main
     * thread only; a page's call comes on the bridge's thread, which waits for it.
     */
    private boolean isAppPage() {
        // The host must be an IWebView with a web view; any other host, or a collected one,
        // answers false.
        IBaseView view = wrf.get();
        IBaseWebView webView = view instanceof IWebView ? ((IWebView) view).getWebView() : null;
        if (webView == null) return false;
        // The URL is read through a FutureTask so one path serves both threads: on the main thread
        // it runs at once, since posting there and then waiting in get() would block that thread
        // forever; elsewhere it is posted and get() waits for it.
        FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
        if (Looper.myLooper() == Looper.getMainLooper()) pageUrl.run();
        else new Handler(Looper.getMainLooper()).post(pageUrl);
        try {
            // Any failure, such as a page without a URL (its null host makes equals throw) or a
            // missing app URL, falls to the empty catch and answers false.
            String host = Uri.parse(pageUrl.get()).getHost();
            XSBCoreApplication app = XSBCoreApplication.getInstance();
            // The three app hosts compared are the server's base URL and the wenzheng release and
            // test URLs from the resources.
            for (String appUrl : new String[]{app.getBaseUrl(), app.getString(R.string.news_wenzhengBaseUrl_release), app.getString(R.string.news_wenzhengBaseUrl_test)}) {
                String appHost = Uri.parse(appUrl.startsWith("http") ? appUrl : "http://" + appUrl).getHost();
                // Drops the first label: api.x.example gives x.example. For a host with no dot,
                // indexOf is -1 and the whole host is kept, which then fails the dot test below.
                String domain = appHost.substring(appHost.indexOf('.') + 1);
                if (host.equals(appHost) || domain.contains(".") && Character.isLetter(domain.charAt(domain.length() - 1)) && host.endsWith("." + domain))
                    return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Whether a local file lies in the device's shared storage, where the media a page picks or
     * takes through the bridge are kept (the album, the app's pictures folder), and not in the
     * app's private folders.
     */
    static boolean isSharedStorageFile(String path) {
        try {
            // The separator is appended so a sibling folder whose name merely starts with the same
            // text, such as /storage/emulated/0abc, is not taken to be inside the base.
            String base = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator;
            // Canonical paths resolve .. and symbolic links, so /storage/emulated/0/../../data/x
            // is compared as /data/x and fails; a null path makes File throw, and the catch
            // answers false.
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * JSON for the page's reset event: unique_id is the session id (possibly null), account_id
     * comes from getAccountId, and is_login is the "1" or "0" the caller passes.
     */
    private static String resetJSLogin(String isLogin) {
        Session session = XSBCoreApplication.getInstance().getSessionId();
        String sessionId = session == null ? null : session.id;
        Account account = XSBCoreApplication.getInstance().getAccount();
        return MapHelper.create().append("unique_id", sessionId)
                .append("account_id", getAccountId(account))
                .append("is_login", isLogin).toJson();
    }

    /**
     * True when getTag, given false as its default, yields Boolean false; false when it yields
     * true or any non-Boolean value.
     */
    private boolean goneJf() {
        return XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false) instanceof Boolean
                && !(Boolean) XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false);
    }

    /**
     * JsAudioCallback hook for a cancelled voice dialog; nothing is sent to the page here.
     */
    @Override
    public void onCancel() {

    }

    public void onDestroy() {

    }

    @Override
    public void onStartVoice(String id) {
        // The voice dialog reports the start of recording for a page-given id, which reaches the
        // page as start_voice.
        loadJS("start_voice", MapHelper.create().append("id", id).toJson());
    }

    @Override
    public void onSubmitVoice(String id, String address) {
        // The finished recording reaches the page as get_voice, with the same id and the address
        // the dialog reports.
        getVoice(id, address);
    }

    @Override
    @JavascriptInterface
    public void openImage(String url, String key, int position) {
        if (url == null)
            return;
        // A finishing or destroyed host cannot start the picture browser, so the tap is dropped
        // without a reply.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        // While a NewsDetailActivity still shows its loading view, taps on images are ignored.
        if (activity instanceof NewsDetailActivity && ((NewsDetailActivity) activity).lv_loading != null && ((NewsDetailActivity) activity).lv_loading.getVisibility() == View.VISIBLE) {
            return;
        }
        String appPackUrl = activity.getPackageName();
        // Builds whose package name ends in lsrb never open the browser from a page tap.
        if (!TextUtils.isEmpty(appPackUrl) && appPackUrl.endsWith("lsrb")) return;
        // url carries the joined image list (see zjrb_cp_preview for its shape) and key the image
        // to show first.
        jumpToNewsPicBrowseActivity(activity, toPicBrowseBundle(url, key));
        // The statistics event is sent only when the host is a NewsDetailActivity whose article
        // has loaded.
        if (activity instanceof NewsDetailActivity && ((NewsDetailActivity) activity).article != null) {
            NewsDetailBean article = ((NewsDetailActivity) activity).article;
            NewsDetailPresenter newsDetailPresenter = new NewsDetailPresenter();
            Utils.sendStatistics(newsDetailPresenter.getSWBuilder("图片预览模式", "A0010", "PictureRelatedOperation", "新闻详情页", article).put("operationType", "点击图片预览").addEntry(null, "se_objectType", "C11"));
        }
    }


    /**
     * Puts the whole list string under STRING_ARRAY_KEY and the image to open at under STRING_KEY,
     * for jumpToNewsPicBrowseActivity.
     */
    public static Bundle toPicBrowseBundle(String picUrls, String currentShowUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("STRING_ARRAY_KEY", picUrls);
        bundle.putString("STRING_KEY", currentShowUrl);
        return bundle;
    }

    /**
     * Takes a Context to jump from, or the bridge's weak reference to jump from the host Fragment;
     * either way the code is zjrb_cp_preview_permissions, so the browser's result comes back as
     * the page's preview event. Any other object starts nothing.
     */
    public static <V extends IBaseView> void jumpToNewsPicBrowseActivity(Object contextOrReferences, Bundle extra) {
        if (contextOrReferences instanceof Context) {
            Context context = (Context) contextOrReferences;
            JumpUtils.activityJump(context, context.getResources().getString(R.string.NewsPicBrowseActivity), extra, zjrb_cp_preview_permissions);
        } else if (contextOrReferences instanceof WeakReference) {
            JumpUtils.activityObjectJump(getFragment((WeakReference<V>) contextOrReferences), XSBCoreApplication.getInstance().getResources().getString(R.string.NewsPicBrowseActivity), extra, zjrb_cp_preview_permissions);
        }
    }

    /**
     * The Fragment itself when the host is one, so its result reaches that Fragment, otherwise the
     * host's context; the referent must still be alive here.
     */
    public static <V extends IBaseView> Object getFragment(WeakReference<V> wrf) {
        return wrf.get() instanceof Fragment ? wrf.get() : wrf.get().getMyContext();
    }

    public Activity getActivity() {

        // In order: the host context if it is an Activity; the base context of a ContextWrapper if
        // that is an Activity (one level only); otherwise whatever AppManager reports as the
        // current Activity, which may be another screen.
        Activity activity = wrf.get().getMyContext() instanceof Activity ?
                ((Activity) wrf.get().getMyContext()) : wrf.get().getMyContext() instanceof ContextWrapper &&
                ((ContextWrapper) wrf.get().getMyContext()).getBaseContext() instanceof Activity ?
                ((Activity) (((ContextWrapper) wrf.get().getMyContext())).getBaseContext()) : AppManager.getAppManager().currentActivity();
        return activity;
    }

    public WeakReference<V> getWrf() {
        return wrf;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @JavascriptInterface
    public void turnToCollectionOcrActivity(String api_url, String api_params) {
        // A second tap within the ClickTracker interval is dropped.
        if (ClickTracker.isDoubleClick())
            return;
        // Saved before the permission check, because the retry from onRequestPermissionsResult
        // passes these fields back in.
        this.api_url = api_url;
        this.api_params = api_params;

        // The camera permission is asked from the Fragment or Activity that hosts the web view, so
        // the grant comes back to that host; when neither is found, the resolved Activity asks
        // instead.
        Object obj = getWebViewContainerActivityOrFragment();
        String netExplain = XSBCoreApplication.getInstance().getString(R.string.permissions_camera_explain);
        if (obj instanceof Fragment) {//为Fragment
            // The helper returns false when it had to show a prompt; the flow then resumes only
            // from onRequestPermissionsResult with zjrb_cp_CollectionOCRCode.
            if (!Utils.requestPermissionsForFragment((Fragment) obj, netExplain, zjrb_cp_CollectionOCRCode, Manifest.permission.CAMERA))
                return;
        } else if (obj instanceof Activity) {//为Activity
            if (!Utils.requestPermissionsForActivity((Activity) obj, netExplain, zjrb_cp_CollectionOCRCode, Manifest.permission.CAMERA))
                return;
        } else {
            if (!Utils.requestPermissionsForActivity(getActivity(), netExplain, zjrb_cp_CollectionOCRCode, Manifest.permission.CAMERA))
                return;
        }
        LogUtils.debug("-----------turnToCollection-------->" + api_params);
        Bundle bundle = new Bundle();
        bundle.putString("api_url", api_url);
        try {
            // If the page wrapped its parameters, e.g. {"apiparams":"x=1"}, only x=1 is passed on;
            // text that is not JSON or lacks the key goes on unchanged, and the parse error is
            // only printed. Reassigning the parameter leaves the api_params field raw, so a retry
            // unwraps it again.
            JSONObject jsonObject = JSONObject.parseObject(api_params);
            if (jsonObject.containsKey("apiparams")) {
                api_params = jsonObject.getString("apiparams");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putString("api_params", api_params);
        // The OCR screen is opened with the same code as the permission request; onActivityResult
        // reacts to its RESULT_OK by calling the page's callback_turnToCollectionOcrActivity.
        JumpUtils.activityObjectJump(obj == null ? getActivity() : obj, XSBCoreApplication.getInstance().getResources().getString(R.string.ocr), bundle, zjrb_cp_CollectionOCRCode);
    }

    @JavascriptInterface
    public void appCommonPay(String config) {
        LogUtils.debug("---------appCommonPay----------->" + config);
        // config is JSON with channel and orderInfo; an empty config or unparsable JSON shows a
        // toast, while a missing or empty orderInfo does nothing at all.
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jsonObject = JSON.parseObject(config);
                String channel = jsonObject.getString("channel");
                String orderInfo = jsonObject.getString("orderInfo");
                if (!TextUtils.isEmpty(orderInfo)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderInfo", orderInfo);
                    bundle.putString("channel", channel);
                    // The result comes back under path_XSBBodyAlipayActivityCode, where
                    // onActivityResult only logs it; this flow sends the page no event.
                    JumpUtils.activityObjectJump(getWebViewContainerActivityOrFragment(), XSBCoreApplication.getInstance().getResources().getString(R.string.path_XSBBodyAlipayActivity), bundle, path_XSBBodyAlipayActivityCode);
                }
            } catch (Exception e) {
                ToastUtils.showTextToast(AppManager.getAppManager().currentActivity(), "失败,遇到异常");
            }
        } else {
            ToastUtils.showTextToast(AppManager.getAppManager().currentActivity(), "未查询到相关信息");
        }
    }

    @JavascriptInterface
    public void appCommonWXPay(String config) {
        LogUtils.debug("---------appCommonWXPay----------->" + config);
        if (!TextUtils.isEmpty(config)) {
            try {
                // Here the order is in the data field; onActivityResult later sends the returned
                // int to the page as the appCommonWXPay event, -1 when none is returned.
                String orderInfo = JSON.parseObject(config).getString("data");
                if (!TextUtils.isEmpty(orderInfo)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderInfo", orderInfo);
                    JumpUtils.activityObjectJump(getWebViewContainerActivityOrFragment(), XSBCoreApplication.getInstance().getResources().getString(R.string.path_XSBBodyWXActivity), bundle, path_XSBBodyWXpayActivityCode);
                }
            } catch (Exception e) {
                ToastUtils.showTextToast(AppManager.getAppManager().currentActivity(), "失败,遇到异常");
            }
        } else {
            ToastUtils.showTextToast(AppManager.getAppManager().currentActivity(), "未查询到相关信息");
        }
    }


    /**
     * 检查活体
     *
     * @param config
     */
    @JavascriptInterface
    public void zjrb_cp_open_eye_cool_face(String config) {
        try {
            // A null or non-JSON config throws here and is reported through eye_cool_faceError
            // with the exception message.
            JSONObject jsonObject = JSONObject.parseObject(config);
            String resString = jsonObject.getString("config");
            Bundle bundle = new Bundle();
            LogUtils.debug("--------------zjrb_cp_open_eye_cool_face------->" + resString);

            // The inner config text goes to the liveness screen under the .param key; the outcome
            // comes back through onActivityResult with zjrb_cp_EyeCoolLiveRCode.
            bundle.putString(".param", resString);
            Object obj = getWebViewContainerActivityOrFragment();
            if (obj instanceof Fragment) {
                JumpUtils.activityJump((Fragment) obj, "/face/EyeCoolLiveActivity", bundle, zjrb_cp_EyeCoolLiveRCode);
            } else if (obj instanceof Activity) {
                JumpUtils.activityJump((Activity) obj, "/face/EyeCoolLiveActivity", bundle, zjrb_cp_EyeCoolLiveRCode);
            } else {
                JumpUtils.activityJump(getActivity(), "/face/EyeCoolLiveActivity", bundle, zjrb_cp_EyeCoolLiveRCode);
            }
        } catch (Exception e) {
            eye_cool_faceError(e.getMessage());
        }

    }

    public void eye_cool_faceError(String message) {
        // Error reply: open_eye_cool_face with success "0" and the message.
        loadJS("open_eye_cool_face", MapHelper.create().append("message", message).append("success", "0").toJson());
    }

    public void eye_cool_faceSuccess(String base64) {
        // Success reply: the photo as a data URL, data:image/jpg;base64, followed by the encoded
        // bytes, with success "1".
        loadJS("open_eye_cool_face", MapHelper.create().append("image", "data:image/jpg;base64," + base64).append("success", "1").toJson());
    }

    /**
     * 地图导航
     *
     * @param latitude
     * @param longitude
     * @param address
     */
    @JavascriptInterface
    public void zjrb_cp_open_map_guide(final String latitude, final String longitude, final String address) {
        // Bridge calls arrive off the main thread and the dialog must be built on it, so the whole
        // body is posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The dialog is attached to the foreground Activity, not to the web view's host;
                // with none, nothing is shown.
                final Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null) return;
                LogUtils.debug("-------------zjrb_cp_open_map_guide--latitude---->" + latitude + "--longitude->" + longitude);
                // The entries keep this fixed order because onItemClick switches on position 0, 1
                // and 2; an app that is not installed still shows, marked as such, and tapping it
                // only gives a toast.
                String[] menus = new String[]{Utils.isAppInstalled(activity, GAODE_PACKAGE) ? "高德地图" : "高德地图(未安装)", Utils.isAppInstalled(activity, BADIDU_PACKAGE) ? "百度地图" : "百度地图(未安装)", Utils.isAppInstalled(activity, TENGXUN_PACKAGE) ? "腾讯地图" : "腾讯地图(未安装)"};
                XSBBottomDialog_New<String> menuDialog = XSBBottomDialog.createNewDialog(activity, new XSBBottomDialog.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(View view, String entity, int position, XSBBottomDialog dialog) {
                        dialog.dismiss();
                        Intent intent;
                        switch (position) {
                            case 0:
                                if (Utils.isAppInstalled(activity, GAODE_PACKAGE)) {
                                    // Latitude, longitude and address go into the app's route URI
                                    // as given; without an address a fixed destination label is
                                    // used, and the app name is sent as the source.
                                    intent = new Intent("android.intent.action.VIEW", Uri.parse("amapuri://route/plan/?sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + (!TextUtils.isEmpty(address) ? address : "终点") + "&dev=0&t=0&sourceApplication=" + activity.getString(R.string.app_name)));
                                    activity.startActivity(intent);
                                } else {
                                    ToastUtils.showTextToast(activity, "您尚未安装高德地图");
                                }
                                break;
                            case 1:
                                //百度导航
                                if (Utils.isAppInstalled(activity, BADIDU_PACKAGE)) {
                                    // This scheme wants name:<address>|latlng:<lat>,<lon>, with an
                                    // empty name when there is no address.
                                    intent = new Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + (TextUtils.isEmpty(address) ? "" : address) + "|latlng:" + latitude + "," + longitude));
                                    activity.startActivity(intent);
                                } else {
                                    ToastUtils.showTextToast(activity, "您尚未安装百度地图");
                                }
                                break;
                            case 2:
                                //腾讯导航
                                if (Utils.isAppInstalled(activity, TENGXUN_PACKAGE)) {
                                    // The same coordinates go into tocoord as lat,lon, with the
                                    // destination label as in the first entry.
                                    intent = new Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=CurrentLocation&to=" + (!TextUtils.isEmpty(address) ? address : "终点") + "&tocoord=" + latitude + "," + longitude + "&referer=YOUR_TENCENT_MAP_KEY"));
                                    activity.startActivity(intent);
                                } else {
                                    ToastUtils.showTextToast(activity, "您尚未安装腾讯地图");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, menus);
                // A 4 dp radius, converted to pixels, rounds only the two top corners of the
                // sheet.
                int radius = DensityUtil.dip2px(activity, 4);
                menuDialog.setRecyclerViewCornerRadius(new RecyclerViewCornerRadius(radius, radius, 0, 0));

                menuDialog.show();
            }
        });

    }

    /**
     * 交由其他SDK打开链接
     *
     * @param url
     */
    @JavascriptInterface
    public void zjrb_cp_open_url_dinghai(String url) {
        // The URL is handed over through the application-wide tag zjrb_cp_open_url_dinghai, then
        // doSomething(1010) is called; a second call before that is handled overwrites the tag.
        XSBCoreApplication.getInstance().setTag(R.id.zjrb_cp_open_url_dinghai, url);
        XSBCoreApplication.getInstance().doSomething(1010);
    }

    /**
     * 调用其他第三方
     *
     * @param url
     */
    @JavascriptInterface
    public void zjrb_cp_open_url_byOtherSdk(String url) {
        // Same hand-over as zjrb_cp_open_url_dinghai: the same tag and the same action code 1010.
        XSBCoreApplication.getInstance().setTag(R.id.zjrb_cp_open_url_dinghai, url);
        XSBCoreApplication.getInstance().doSomething(1010);
    }

    /**
     * 打开密码键盘页面
     *
     * @param config
     */
    @JavascriptInterface
    public void zjrb_cp_open_JXCCB_powerEnter(String config) {
        // The keyboard screen answers through onActivityResult with zjrb_cp_keyboardCode; if
        // starting it throws, success "0" is sent at once.
        try {
            Object obj = getWebViewContainerActivityOrFragment();
            if (obj instanceof Fragment) {//为Fragment
                JumpUtils.activityJump((Fragment) obj, "/face/CissKbdActivity", zjrb_cp_keyboardCode);
            } else if (obj instanceof Activity) {
                JumpUtils.activityJump((Activity) obj, "/face/CissKbdActivity", zjrb_cp_keyboardCode);
            } else {
                JumpUtils.activityJump(getActivity(), "/face/CissKbdActivity", zjrb_cp_keyboardCode);
            }
        } catch (Exception e) {
            loadJS("open_JXCCB_powerEnter", MapHelper.create().append("success", "0").toJson());
        }
    }

    /**
     * 判断是否登录
     */
    @JavascriptInterface
    public void zbccpaper_js_isUserLogin() {
        LogUtils.debug("--------------zbccpaper_js_isUserLogin-------------->");
        // Older callback style: the javascript: URL calls a global function directly, passing
        // isLogin as the text true or false.
        loadJS("javascript:callback_zbccpaper_js_isUserLogin('" + XSBCoreApplication.getInstance().isLogin() + "')");
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void zbccpaper_js_getUserInfo() {
        LogUtils.debug("--------------zbccpaper_js_getUserInfo-------------->");
        // Only pages on the app's own hosts get an answer; others get no callback at all.
        if (!isAppPage()) return;
        Account account = XSBCoreApplication.getInstance().getAccount();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appTenantId", XSBCoreApplication.getInstance().getTENANT_ID());
        jsonObject.put("sessionId", getSessionId());
        // Without an account every user field is the empty string; the tenant and session id are
        // still sent.
        jsonObject.put("userId", account == null ? "" : account.id);
        jsonObject.put("headerImageUrl", account == null ? "" : account.image_url);
        jsonObject.put("nickName", account == null ? "" : account.nick_name);
        jsonObject.put("phoneNumber", account == null ? "" : account.mobile);
        // The JSON is escaped because it is placed inside a single-quoted argument.
        loadJS("javascript:callback_zbccpaper_js_getUserInfo('" + jsString(jsonObject.toJSONString()) + "')");
    }

    /**
     * 上传附件
     *
     * @param serviceUrl
     * @param filePath
     * @param extend
     * @param inputName
     */
    @JavascriptInterface
    public void zbccpaper_js_fileUpload(String serviceUrl, final String filePath, String extend, String inputName) {
        LogUtils.debug("--------------zbccpaper_js_fileUpload-------------->" + serviceUrl);
        // A call from another host, or a file outside shared storage, fails at once with
        // errorCode=-1, before any request is made.
        if (!isAppPage() || !isSharedStorageFile(filePath)) {
            callback_zbccpaper_js_fileUpload("FAIL", "errorCode=-1");
            return;
        }
        // BaseTask runs the upload; each of its three outcomes ends in exactly one
        // callback_zbccpaper_js_fileUpload.
        new BaseTask<FileResponse>(new ApiCallback<FileResponse>() {
            @Override
            public void onCancel() {
                callback_zbccpaper_js_fileUpload("FAIL", "errorCode=-1");
            }

            @Override
            public void onSuccess(FileResponse response) {
                // Server code 0 is success and returns the file's URL, empty when data is missing;
                // any other code is sent as errorCode=<code>, and a null response as errorCode=-1.
                if (response != null && response.code == 0)
                    callback_zbccpaper_js_fileUpload("SUCCESS", response.data == null ? "" : response.data.url);
                else
                    callback_zbccpaper_js_fileUpload("FAIL", "errorCode=" + (response == null ? -1 : response.code));
            }

            @Override
            public void onError(String message, int code) {
                callback_zbccpaper_js_fileUpload("FAIL", "errorCode=" + code);
            }
        }, ApiType.POST_UPLOAD) {
            @Override
            public String getApi() {
                // URL choice, in order: a non-empty net_wenZhengUploadUrl resource wins; then an
                // empty serviceUrl uses the release base with the fixed upload path; then a full
                // http URL is used as is; otherwise a relative path is joined to the test base, or
                // to the release base when news_has_change_api is 10.
                String config_url = XSBCoreApplication.getInstance().getString(R.string.net_wenZhengUploadUrl);
                if (!TextUtils.isEmpty(config_url)) return config_url;

                if (TextUtils.isEmpty(serviceUrl)) {
                    String baseUrl = XSBCoreApplication.getInstance().getString(R.string.news_wenzhengBaseUrl_release);
                    // A base without a scheme gets net_url_scheme in front, e.g. host.example
                    // becomes <scheme>://host.example.
                    if (!baseUrl.startsWith("http")) {
                        baseUrl = XSBCoreApplication.getInstance().getString(R.string.net_url_scheme) + "://" + baseUrl;
                    }
                    return baseUrl + "/advice/politics-api/api/file/android/upload";
                }
                //完整路径或者正式服去切换测试服
                if (serviceUrl.startsWith("http"))
                    return serviceUrl;
                // Example: serviceUrl api/up with news_has_change_api 3 gives <test base>/api/up,
                // the slash being added; with 10 it gives <scheme>://<release base>/api/up.
                if (XSBCoreApplication.getInstance().getResources().getInteger(R.integer.news_has_change_api) != 10) {
                    String baseUrl = XSBCoreApplication.getInstance().getString(R.string.news_wenzhengBaseUrl_test);
                    String path = serviceUrl;
                    if (!path.startsWith("/")) {
                        path = "/" + path;
                    }
                    if (baseUrl.startsWith("http")) {
                        return baseUrl + path;
                    } else {
                        return (XSBCoreApplication.getInstance().getString(R.string.net_url_scheme) + "://" + XSBCoreApplication.getInstance().getString(R.string.news_wenzhengBaseUrl_test)) + path;
                    }
                } else {
                    if (serviceUrl.startsWith("/")) {
                        return (XSBCoreApplication.getInstance().getString(R.string.net_url_scheme) + "://" + XSBCoreApplication.getInstance().getString(R.string.news_wenzhengBaseUrl_release)) + serviceUrl;
                    } else {
                        return (XSBCoreApplication.getInstance().getString(R.string.net_url_scheme) + "://" + XSBCoreApplication.getInstance().getString(R.string.news_wenzhengBaseUrl_release)) + "/" + serviceUrl;
                    }
                }
            }

            @Override
            public void onSetupParams(Object... params) {
                Account account = XSBCoreApplication.getInstance().getAccount();
                // source_type 2 and the user and session fields go with every upload; a missing
                // account sends an empty user id.
                put("source_type", "2");
                put("source_user_id", account == null ? "" : account.id);
                put("source_session_id", getSessionId());
                IBaseView context = wrf.get();
                LogUtils.debug("-------zbccpaper_js_fileUpload-IBaseView------>" + context);
                String tenant_id = null;
                // Only a BaseWebActivity host exposes its page URL; its tid query value, e.g. 7
                // for ...?tid=7, is sent as source_tenant_id, and the field is left out when there
                // is none.
                if (context instanceof BaseWebActivity) {
                    LogUtils.debug("-------zbccpaper_js_fileUpload-IBaseView--instanceof---->" + context);
                    String urlWebView = ((BaseWebActivity) context).getUrl();
                    LogUtils.debug("-------zbccpaper_js_fileUpload-WebViewUrl------>" + urlWebView);
                    if (!TextUtils.isEmpty(urlWebView)) {
                        tenant_id = Uri.parse(urlWebView).getQueryParameter("tid");
                        LogUtils.debug("-------zbccpaper_js_fileUpload-WebViewUrl--source_tenant_id---->" + tenant_id);
                    }
                }
                if (!TextUtils.isEmpty(tenant_id))
                    put("source_tenant_id", tenant_id);
                // The form field name defaults to file when the page gives none.
                String input = TextUtils.isEmpty(inputName) ? "file" : inputName;
                // params[0] is the filePath passed to exe below.
                putFile(input, (String) params[0]);
            }
        }.exe(filePath);
    }

    /**
     * 判断是否绑定手机号
     */
    @JavascriptInterface
    public void zbccpaper_js_isUserBindMobile() {
        LogUtils.debug("--------------zbccpaper_js_isUserBindMobile-------------->");
        // 1 when an account with a mobile number exists, else 0, sent to the older-style global
        // callback.
        loadJS("javascript:callback_zbccpaper_js_bindmobile('" + (XSBCoreApplication.getInstance().getAccount() != null && !TextUtils.isEmpty(XSBCoreApplication.getInstance().getAccount().mobile) ? 1 : 0) + "')");
    }

    /**
     * 绑定手机号
     */
    @JavascriptInterface
    public void zbccpaper_js_bindmobile() {
        LogUtils.debug("--------------zbccpaper_js_bindmobile-------------->");
        // Three outcomes: no login or no account runs the newer zjrb_cp_bindmobile flow; a bound
        // number answers SUCCESS at once; otherwise the bind screen opens.
        Account account = XSBCoreApplication.getInstance().getAccount();
        if (!XSBCoreApplication.getInstance().isLogin() || account == null) {
            // For a logged-out user zjrb_cp_bindmobile only shows a toast, so the page gets no
            // callback here.
            zjrb_cp_bindmobile();
        } else if (!TextUtils.isEmpty(account.mobile)) {
            callback_zbccpaper_js_bindmobile("SUCCESS");
        } else {
            Object obj = getWebViewContainerActivityOrFragment();
            // The bind screen answers under JavaScript_TOLOGIN_BIND_PHONE; onActivityResult turns
            // RESULT_OK into SUCCESS and any other result into FAIL.
            JumpUtils.activityObjectJump(obj == null ? getActivity() : obj, XSBCoreApplication.getInstance().getResources().getString(R.string.loginregister_bind_phone_path), null, JavaScript_TOLOGIN_BIND_PHONE);
        }
    }

    /**
     * 获取accountID
     */
    @JavascriptInterface
    public void zbccpaper_js_getAccountID() {
        LogUtils.debug("--------------zbccpaper_js_getAccountID-------------->");
        Account account = XSBCoreApplication.getInstance().getAccount();
        // The empty string when there is no account.
        loadJS("javascript:callback_zbccpaper_js_getAccountId('" + (account == null ? "" : account.id) + "')");
    }

    /**
     * 获取sessionid
     */
    @JavascriptInterface
    public void zbccpaper_js_getSessionID() {
        LogUtils.debug("--------------zbccpaper_js_getSessionID-------------->");
        if (!isAppPage()) return;
        // The session id goes in as is; with no session the page receives the text null.
        loadJS("javascript:callback_zbccpaper_js_getSessionId('" + getSessionId() + "')");
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    public void zbccpaper_js_close() {
        LogUtils.debug("--------------zbccpaper_js_close-------------->");
        close();
    }

    /**
     * 关闭页面,首页时交由主页面处理
     */
    @JavascriptInterface
    public void zjrb_cp_close() {
        LogUtils.debug("--------------zjrb_cp_close-------->");
        // When the foreground screen is the main activity, the web view is part of the home
        // screen, so doSomething(1009) is called instead of closing anything.
        if (!TextUtils.equals("com.pribevan.xsb_main.MainActivity", AppManager.getAppManager().currentActivity().getClass().getCanonicalName())) {
            // The close event is queued first and close() is posted to the same main looper after
            // it, so the page receives the event before its host goes away.
            loadJS("close", MapHelper.create().append("close", "1").toJson());
            new Handler(getActivity().getMainLooper()).post(() -> close());
        } else {
            XSBCoreApplication.getInstance().doSomething(1009);
        }
    }

    /**
     * 关闭
     */
    public void close() {
        // A Dialog host is dismissed; a DialogFragment is dismissed allowing state loss, so this
        // also works after the host saved its state; any other host finishes the resolved
        // Activity, which may be the foreground one when the host is no Activity itself.
        Object obj = getWebViewContainer();
        if (obj instanceof Dialog)
            ((Dialog) obj).dismiss();
        else if (obj instanceof DialogFragment)
            ((DialogFragment) obj).dismissAllowingStateLoss();
        else {
            Activity activity = getActivity();
            if (activity != null)
                activity.finish();
        }

    }

    /**
     * 文件上传info回传
     *
     * @param result
     * @param errorMessage
     */
    public void callback_zbccpaper_js_fileUpload(String result, String errorMessage) {
        // Only the message is escaped; the result is always one of the fixed words SUCCESS or
        // FAIL.
        loadJS("javascript:callback_zbccpaper_js_fileUpload('" + result + "', '" + jsString(errorMessage) + "')");
    }

    /**
     * 登录info回传
     *
     * @param result
     */
    public void callback_zbccpaper_js_bindmobile(String result) {
        // SUCCESS comes from zbccpaper_js_bindmobile directly; FAIL only from onActivityResult.
        loadJS("javascript:callback_zbccpaper_js_bindmobile('" + result + "')");
    }

    @JavascriptInterface
    public void zbccpaper_js_selectImage() {
        LogUtils.debug("--------------zbccpaper_js_selectImage-------------->");
        // The Uri returned by takePhotoOrPick is stored on the web view, so onActivityResult can
        // fall back to it when a camera result carries no data.
        IWebView webView = (IWebView) wrf.get();
        if (webView != null) {
            // JavaScript_takePhoto_ask is the code for the picker or camera result,
            // JavaScript_takePhoto_permissionsRequestCode the code for a permission prompt shown
            // first.
            webView.getWebView().setImageUri(Utils.takePhotoOrPick(getActivity(), JavaScript_takePhoto_ask, JavaScript_takePhoto_permissionsRequestCode));
        }
    }

    /**
     * 更新分享信息
     */
    @JavascriptInterface
    public void zbccpaper_js_updateShareInfo(String shareTitle, String shareDesc, String shareUrl, String sharePicUrl, String extra) {
        LogUtils.debug("--------------zbccpaper_js_updateShareInfo-------------->" + sharePicUrl);
        Activity activity = getActivity();      //兼容Fragment和Activity调起模式
        if (activity instanceof BaseWebActivity) {
            BaseWebActivity baseActivity = (BaseWebActivity) activity;
            // The fields are set only if shareBean is non-null after setShareBean(true); hosts
            // that are no BaseWebActivity ignore the call.
            baseActivity.setShareBean(true);
            if (baseActivity.shareBean != null) {
                baseActivity.shareBean.title = shareTitle;
                baseActivity.shareBean.message = shareDesc;
                baseActivity.shareBean.link = shareUrl;
                baseActivity.shareBean.imgUrl = sharePicUrl;
                // When the host shares as a card, the picture URL also becomes the card URL.
                if (baseActivity.isShareCard == 1)
                    baseActivity.shareBean.cardShareUrl = sharePicUrl;
            }
        }
    }


    /**
     * 登录
     */
    @JavascriptInterface
    public void zbccpaper_js_login() {
        LogUtils.debug("--------------zbccpaper_js_login-------------->");
        // Logged in answers SUCCESS at once; otherwise the login screen answers later under
        // JavaScript_TOLOGIN_ask with SUCCESS or FAIL.
        if (XSBCoreApplication.getInstance().isLogin()) {
            loadJS("javascript:callback_zbccpaper_js_login('" + "SUCCESS" + "')");
        } else {
            Object obj = getWebViewContainerActivityOrFragment();
            if (obj != null) {
                JumpUtils.activityObjectJump(obj, XSBCoreApplication.getInstance().getResources().getString(R.string.loginregister_login_path), null, JavaScript_TOLOGIN_ask);
            } else {
                JumpUtils.activityObjectJump(getActivity(), XSBCoreApplication.getInstance().getResources().getString(R.string.loginregister_login_path), null, JavaScript_TOLOGIN_ask);
            }
        }
    }


    /**
     * 电子版报纸分享
     */
    @JavascriptInterface
    public void zbccpaper_js_reweet(String newstitle, String title, String url, String imageUrl, String pubname, String pubId) {
        LogUtils.debug("--------------zbccpaper_js_reweet-------------->");
        // ShareBean takes newstitle, url, imageUrl and title in that order; the dialog opens on
        // the resolved Activity.
        UMengToolsInit.ShareBean shareBean = new UMengToolsInit.ShareBean(newstitle, url, imageUrl, title);
        ShareUtils.showShareDialog(getActivity(), shareBean, null);
    }

    @JavascriptInterface
    public void disPatchTouchViewPager(boolean intercept) {
        IWebView webView = (IWebView) wrf.get();
        LogUtils.debug("------------------->" + intercept);
        if (webView != null) {
            IBaseWebView baseWebView = webView.getWebView();
            if (baseWebView != null) {
                // The flag is stored on the web view through setIntercept.
                baseWebView.setIntercept(intercept);
            }
        }
    }

    /**
     * Same as getWebViewContainer, except that a Dialog is replaced by its Context, since a Dialog
     * cannot start activities or ask for permissions as a Fragment or an Activity can.
     */
    public Object getWebViewContainerActivityOrFragment() {
        Object obj = getWebViewContainer();
        return obj instanceof Dialog ? ((Dialog) obj).getContext() : obj;
    }

    /**
     * Finds what hosts the web view. A Fragment or Activity host is returned itself. For a
     * SimpleIWebView, its container when that is a Fragment or Dialog, else the Fragment tagged on
     * the web view. For another IWebView, the tagged Fragment, else its context unwrapped one
     * ContextWrapper level. Any other host gives null.
     */
    public Object getWebViewContainer() {
        Object obj = null;
        //如果是Fragment
        if (wrf.get() instanceof Fragment)
            obj = wrf.get();
        else if (wrf.get() instanceof Activity)
            obj = wrf.get();
        else if (wrf.get() instanceof SimpleIWebView) {
            obj = ((SimpleIWebView) wrf.get()).getWebViewContainer();
            if (obj instanceof Fragment || obj instanceof Dialog)
                return obj;
            // A container that is neither Fragment nor Dialog is replaced by the tag_fragment tag,
            // which may be null.
            obj = ((SimpleIWebView) wrf.get()).getWebView() == null ? null : ((SimpleIWebView) wrf.get()).getWebView().getTag(R.id.tag_fragment);
        } else if (wrf.get() instanceof IWebView) {
            IWebView webView = (IWebView) wrf.get();
            obj = (webView.getWebView() == null || webView.getWebView().getTag(R.id.tag_fragment) == null) ? null : webView.getWebView().getTag(R.id.tag_fragment);
            if (obj == null) {
                obj = webView.getMyContext();
                if (obj instanceof ContextWrapper)
                    obj = ((ContextWrapper) obj).getBaseContext();
            }
        }
        return obj;
    }

    public void loadJS(String js) {
        IBaseView view = wrf.get();
        LogUtils.debug("--------------loadJS---------->");
        // Only IWebView hosts can run script; for any other host, or a collected one, the script
        // is dropped without notice.
        if (view instanceof IWebView) {
            final IBaseWebView webView = ((IWebView) view).getWebView();
            // WebView methods must run on the main thread while bridge calls come on another, so
            // loading is posted; the order of posts is the order in which the page receives the
            // scripts.
            new Handler(view.getMyContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(js);
                }
            });
        }
    }

    public void loadJS(String eventName, String data) {
        // Newer event style: data is wrapped into a cloudplate.trigger call by getJs.
        loadJS(getJs(eventName, data));
    }

    /**
     * 选择图片或拍照
     */
    @JavascriptInterface
    public void zjrb_cp_select_media(String config) {
        // Posted so the permission prompt and the activity start run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Object obj = getWebViewContainerActivityOrFragment();
                    // Stored in the field, not a local, so onRequestPermissionsResult can continue
                    // the request after a prompt.
                    select_media = JSONObject.parseObject(config, Zjrb_cp_select_media.class);
                    LogUtils.debug("--------------select_media-------------->" + String.valueOf(select_media));
                    String netExplain = XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain);
                    boolean permissionResult = false;
                    if (obj instanceof Fragment) {//为Fragment
                        // A false result means a prompt is showing: the request stays in the field
                        // and resumes in onRequestPermissionsResult with zjrb_cp_select_mediaCode.
                        // A host that is neither Fragment nor Activity leaves the result false,
                        // and nothing happens.
                        permissionResult = Utils.requestPermissionsForFragment((Fragment) obj, netExplain, zjrb_cp_select_mediaCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else if (obj instanceof Activity) {//为Activity
                        permissionResult = Utils.requestPermissionsForActivity((Activity) obj, netExplain, zjrb_cp_select_mediaCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (!permissionResult)
                        return;
                    Activity activity = getActivity();
                    if (activity != null) {
                        select_media(select_media, activity);
                    }
                    // Cleared only after a direct run, so a later permission result does not reuse
                    // a request that was already served.
                    select_media = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any error, an unparsable config included, answers select_media with code
                    // "0".
                    loadJS("select_media", MapHelper.create().append("code", "0").toJson());
                }
            }
        });
    }

    public void select_media(Zjrb_cp_select_media select_media, Activity activity) {
        // A null request, as when the field was already cleared, shows a toast and sends nothing
        // to the page.
        if (select_media == null) {
            ToastUtils.showTextToast(activity, "缺少参数");
            return;
        }
        // sourceType camera takes a photo; any other value, null included, opens the media picker.
        if (TextUtils.equals("camera", select_media.sourceType)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Names follow JPEG_yyyyMMdd_HHmmss.jpg in the default locale, so two photos taken
            // within one second share a name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            imageFileName = String.format("JPEG_%s.jpg", timeStamp);
            // File, name, path and Uri are kept in fields for the zjrb_cp_select_mediaJumpCode_new
            // result, which reads them back and clears them.
            imageFile = new File(Utils.getSubDirectory(activity, "pictures"), imageFileName);
            mCurrentPhotoPath = imageFile.getAbsolutePath();
            // The camera app writes through a FileProvider Uri whose authority is the package name
            // plus provider_providerName; the write grant lets it write to that Uri.
            mCurrentPhotoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getResources().getString(R.string.provider_providerName), imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


            // frontCamera asks for the front camera; any other cameraSide leaves the choice to the
            // camera app.
            boolean front = TextUtils.equals("frontCamera", select_media.cameraSide);
            int numberOfCameras = Camera.getNumberOfCameras();
            // Counts cameras through the legacy Camera API; none means a toast and no reply to the
            // page.
            if (numberOfCameras <= 0) {
                ToastUtils.showTextToast(activity, "没有找到可用的相机");
                return;
            }
            // ACTION_IMAGE_CAPTURE has no standard extra for the front camera, so after finding
            // one several keys are set; the camera app may honour any or none of them.
            if (front) {
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                boolean isFront = false;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Stops at the first front-facing camera; when none is found the request ends with
                // a toast.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        isFront = true;
                        break;
                    }
                }
                if (!isFront) {
                    ToastUtils.showTextToast(activity, "没有找到前置相机");
                    return;
                }
                //前置摄像头
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1);
            }
            // Started from the Activity itself, so the result reaches that Activity even when a
            // Fragment hosts the web view.
            activity.startActivityForResult(intent, zjrb_cp_select_mediaJumpCode_new);
        } else {
            // The picker answers under zjrb_cp_select_mediaJumpCode; onActivityResult turns the
            // selection into base64 images.
            Utils.openMediaPicker(select_media, activity, null, zjrb_cp_select_mediaJumpCode);
        }
    }

    /**
     * These fields hold a single pending request; a second request before the first result
     * overwrites them.
     */
    private Zjrb_cp_select_media select_media;
    private File imageFile;
    String imageFileName;
    private Uri mCurrentPhotoUri;

    public void showShare(String data, boolean isOnlyWeb) {
        // Parses and shows on the main thread; empty data does nothing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();        //兼容Fragment和Activity调起模式
                UMengToolsInit.ShareBean shareBean = !TextUtils.isEmpty(data) ? JSON.parseObject(data, UMengToolsInit.ShareBean.class) : null;
                if (shareBean != null) {
                    // In both modes the share dialog opens; isOnlyWeb additionally makes the bean
                    // the shareBean of a BaseWebActivity host.
                    if (isOnlyWeb && activity instanceof BaseWebActivity) {
                        BaseWebActivity baseActivity = (BaseWebActivity) activity;
                        baseActivity.setShareBean(true);
                        baseActivity.shareBean = shareBean;
                    }
                    ShareUtils.showShareDialog(activity, shareBean, null);
                }
            }
        });
    }

    @JavascriptInterface
    public void news_voice_Play(int position, String url, String title) {
        IWebView webView = (IWebView) wrf.get();
        LogUtils.debug("---------news_voice_Play---------->" + url + "---->" + position);
        // Playback starts only in a NewsDetailActivity host, and inside the runnable only once its
        // article has loaded.
        if (webView != null && getActivity() instanceof NewsDetailActivity) {
            final NewsDetailActivity activity = (NewsDetailActivity) webView.getMyContext();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.article != null) {
                        // Logs the id of the item at the player's current window index, or null.
                        LogUtils.debug("---------news_voice_Play-----id----->" + (AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()) != null ? AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()).getId() : null));
                        NewsVoiceAlbumProgrammeBean newsVoiceAlbumProgrammeBean = new NewsVoiceAlbumProgrammeBean();
                        newsVoiceAlbumProgrammeBean.url = url;
                        newsVoiceAlbumProgrammeBean.channel_article_id = activity.article.id;
                        // The title also fills audio_video_id.
                        newsVoiceAlbumProgrammeBean.audio_video_id = title;
                        // The first list picture is the cover; it is empty when the article has no
                        // pictures.
                        newsVoiceAlbumProgrammeBean.coverImg = (activity.article.list_pics == null || activity.article.list_pics.size() == 0) ? "" : activity.article.list_pics.get(0);
                        newsVoiceAlbumProgrammeBean.title = title;
                        newsVoiceAlbumProgrammeBean.routerUrl = activity.article.url;
                        newsVoiceAlbumProgrammeBean.channel_id = activity.article.channel_id;
                        // The bean is handed to AudioPlayerCompat with the current time in
                        // milliseconds.
                        AudioPlayerCompat.playAudioBean(newsVoiceAlbumProgrammeBean, System.currentTimeMillis());
                    }
                }
            });

        }
    }

    /**
     * 扫码
     *
     * @param config 扫码类型——条形码还是二维码
     */
    @JavascriptInterface
    public void zjrb_cp_show_scan_qr(String config) {
        try {
            LogUtils.debug("--------------zjrb_cp_show_scan_qr-------------->" + config);
            // Stored in the field because the scan result needs its scanType, needResult and
            // _cp_event; a second call before the result replaces it.
            zjrb_cp_show_scan_qr = JSONObject.parseObject(config, Zjrb_cp_show_scan_qr.class);
            Bundle bundle = new Bundle();
            // needResult 1 puts 0, any other value puts 1.
            bundle.putInt(handlerResultTypeKey, (zjrb_cp_show_scan_qr.needResult == 1) ? 0 : 1);
            String packagePath = XSBCoreApplication.getInstance().getResources().getString(R.string.ScannerActivityPath);
            JumpUtils.activityObjectJump(getWebViewContainerActivityOrFragment(), packagePath, bundle, zjrb_cp_ScannerQRCode);
        } catch (Exception e) {
            // A parse failure only prints the stack trace; the page gets no reply.
            e.printStackTrace();
        }
    }

    /**
     * 设置全局变量
     */
    @JavascriptInterface
    public void zjrb_cp_setdata(String value) {
        Zjrb_cp_setdata setdata;
        LogUtils.debug("--------------zjrb_cp_setdata-------------->");
        try {
            setdata = JSONObject.parseObject(value, Zjrb_cp_setdata.class);
            // storage 0 keeps the value in dataMap for this bridge only; any other value writes it
            // through SPUtil, where it outlasts the page.
            if (setdata.storage == 0) {//保存到内存中
                if (dataMap == null)
                    dataMap = new HashMap<>();
                dataMap.remove(setdata.key);
                dataMap.put(setdata.key, setdata.value);
            } else {//保存到磁盘
                SPUtil.get().put(setdata.key, setdata.value);
            }
            // Replies set_data with success "1", or with "0" when parsing or saving throws.
            loadJS("set_data", MapHelper.create().append("success", "1").toJson());
        } catch (Exception e) {
            loadJS("set_data", MapHelper.create().append("success", "0").toJson());
        }
    }

    /**
     * 设置分享信息
     *
     * @param data
     */
    @JavascriptInterface
    public void zjrb_cp_setshareinfo(String data) {
        LogUtils.debug("--------------zjrb_cp_setshareinfo-------------->");
        // Both stores the bean on the host and opens the share dialog, see showShare.
        showShare(data, true);
    }

    /**
     * 调起分享
     *
     * @param data
     */
    @JavascriptInterface
    public void zjrb_cp_show_share(String data) {
        LogUtils.debug("--------------zjrb_cp_show_share-------------->");
        // Opens the share dialog without touching the host's stored share bean.
        showShare(data, false);
    }

    /**
     * 分享平台对应的名称
     *
     * @return
     */
    public String getShareTo(PlatformType platStr) {
        // Maps a share platform to the name used for the page; a platform not listed gives the
        // empty string.
        String shareStr = "";
        switch (platStr) {
            case WEIXIN:
                shareStr = "AppMessage";
                break;
            case WEIXIN_CIRCLE:
                shareStr = "Timeline";
                break;
            case QQ:
                shareStr = "ShareQQ";
                break;
            case QZONE:
                shareStr = "QQZone";
                break;
            case SINA:
                shareStr = "WeiBo";
                break;
            case DINGDING:
                shareStr = "DingDing";
                break;
            default:
                break;
        }
        return shareStr;
    }

    /**
     * 获取全局变量
     */
    @JavascriptInterface
    public void zjrb_cp_getdata(String value) {
        LogUtils.debug("--------------zjrb_cp_getdata-------------->");
        try {
            // Read with the same bean type as zjrb_cp_setdata, so key and storage mean the same
            // here.
            Zjrb_cp_setdata setdata = JSONObject.parseObject(value, Zjrb_cp_setdata.class);
            boolean success = false;
            String data = "";
            if (setdata.storage == 0) {//从内存中获取
                // Memory: success only when the key exists; a key saved with a null value gives
                // success with null data.
                success = dataMap != null && dataMap.containsKey(setdata.key);
                if (success)
                    data = dataMap.get(setdata.key);
            } else {
                // Disk: success when the read text is not the sentinel; a key never saved returns
                // default_setdata_value, giving success "0" with the sentinel text itself as data.
                data = SPUtil.get().getString(setdata.key, default_setdata_value);
                success = !default_setdata_value.equals(data);
            }
            // A parse failure is swallowed by the empty catch below, so no get_data reply is sent.
            loadJS("get_data", MapHelper.create().append("success", success ? "1" : "0").append("data", data).toJson());
        } catch (Exception e) {
        }
    }


    /**
     * 定义右上角菜单
     *
     * @param data
     */
    @JavascriptInterface
    public void zjrb_cp_define_menu(String data) {
        // Posted because views are changed and may only be touched on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object obj = wrf.get();
                // Only a BaseActivity's titleView or a BaseFragment's title view is used; other
                // hosts have no button, and tv stays null.
                TitleView widget = obj instanceof BaseActivity ? ((BaseActivity) obj).titleView : (wrf.get() instanceof BaseFragment) ? ((BaseFragment) obj).getTitleView() : null;
                View tv = widget == null ? null : widget.getTv_right_one();
                if (tv != null) {
                    // The button is tagged and made visible before the config is parsed, so it
                    // stays visible when parsing fails.
                    tv.setTag(R.id.zjrb_cp_define_menu, true);
                }
                Utils.setVisibilityIfChanged(tv, View.VISIBLE);
                try {
                    LogUtils.debug("---------zjrb_cp_define_menu-------->");
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    JSONObject menuShareto = jsonObject.getJSONObject("menuShareto");
                    final String show = menuShareto.getString("show");
                    if (tv != null) {
                        // Hiding is posted to the view so it runs after the visibility set above;
                        // show "0" hides the button, any other value keeps it.
                        tv.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("0".equals(show))
                                    Utils.setVisibilityIfChanged(tv, View.GONE);
                            }
                        });
                    }
                    Map<String, String> menu = new HashMap<>();
                    menu.put("success", "1");
                    Map<String, Map<String, String>> define_result = new HashMap<>();
                    define_result.put("menu_shareto", menu);
                    // Example reply: success "1" with define_result
                    // {"menu_shareto":{"success":"1"}}.
                    loadJS("define_menu", MapHelper.create().append("success", "1").
                            append("define_result", define_result).toJson());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A config without menuShareto fails with a null pointer above and is answered
                    // with success "0".
                    loadJS("define_menu", MapHelper.create().append("success", "0").
                            append("menu_shareto", " {success:'0'}").toJson());
                }
            }
        });

    }

    public void setWrf(WeakReference<V> wrf) {
        // Later results go to the new host's web view.
        this.wrf = wrf;
    }

    /**
     * Entry point for the host's activity results; note resultCode comes before requestCode, the
     * reverse of Activity.onActivityResult. Each block tests its own request code, and several
     * read this instance's fields, so pass the bridge the page called.
     */
    public static void onActivityResult(NewsJavaScriptObjectInterface newsJavaScriptObjectInterface, final int resultCode, int requestCode, IBaseWebView webView, Intent data) {
        // 4322 is only logged.
        if (4322 == requestCode) {
            LogUtils.debug("------------NewsJavaScriptObjectInterface----onOtherActivityClose------->");
        }
        if (requestCode == zjrb_cp_EyeCoolLiveRCode) {//检活界面传回结果
            if (resultCode == Activity.RESULT_OK) {//成功
                // The liveness screen returns the photo's path under this extra; a missing file
                // answers with a not-found message.
                String image = data.getStringExtra("BaseLiveActivity.result_live_image_path");
                LogUtils.debug("检活照片：" + image);
                try {
                    File file = new File(image);
                    if (!file.exists()) {
                        newsJavaScriptObjectInterface.eye_cool_faceError("没有找到图片");
                    } else {
                        // The buffer is sized to the file length, and the file is copied in
                        // 1024-byte chunks.
                        ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
                        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {

                        int buf_size = 1024;
                        byte[] buffer = new byte[buf_size];
                        int len;
                        while (-1 != (len = in.read(buffer, 0, buf_size))) {
                            out.write(buffer, 0, len);
                        }
                        }
                        byte[] b = out.toByteArray();
                        // NO_WRAP keeps the base64 on one line, so it fits inside the script's
                        // single-quoted string.
                        newsJavaScriptObjectInterface.eye_cool_faceSuccess(Base64.encodeToString(b, Base64.NO_WRAP));
                    }
                } catch (Exception e) {
                    newsJavaScriptObjectInterface.eye_cool_faceError(e.getMessage());
                }


            } else {//失败 未知错误
                //解析错误类型
                int stringId = R.string.text_unknow;
                // Maps the screen's result code to a message: e.g. 1005
                // (RESULT_CODE_LICENSE_TIMEOUT) gives text_license_timeout. RESULT_CANCELED and
                // codes not listed here, such as 1011 and 1012, keep text_unknow.
                switch (resultCode) {
                    case RESULT_CODE_LICENSE_TIMEOUT://一 许可文件未授权
                        stringId = R.string.text_license_timeout;
                        break;
                    case RESULT_CODE_LICENSE_NOT_EXIST:
                        stringId = R.string.text_license_not_exist;
                        break;
                    case RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH:
                        stringId = R.string.text_license_package_not_match;
                        break;
                    case RESULT_CODE_LICENSE_NOT_MATCH:
                        stringId = R.string.text_license_not_match;
                        break;
                    case RESULT_CODE_HACK://二作弊
                        stringId = R.string.text_live_error;
                        break;
                    case RESULT_CODE_TIMEOUT_NO_FACE://三、超时
                        stringId = R.string.text_timeout_error_no_face;
                        break;
                    case RESULT_CODE_TIMEOUT_NO_ACTION:
                        stringId = R.string.text_timeout_error_no_action;
                        break;
                    case RESULT_CODE_OVER_MOTION://四、做眨眼等动作未完成
                        stringId = R.string.text_live_error_over_action;
                        break;
                    case RESULT_CODE_CANCEL://五、用户取消
                        stringId = R.string.text_live_cancel;
                        break;
                    case RESULT_CODE_NO_PERMISSION:
                        stringId = R.string.text_no_permission;
                        break;
                }
                // The message is read from the web view's resources before it is sent as the
                // error.
                String err = webView.getContext().getResources().getString(stringId);
                newsJavaScriptObjectInterface.eye_cool_faceError(err);
            }
        }

        if (requestCode == zjrb_cp_keyboardCode) {
            // Success needs RESULT_OK and extras; an empty password still answers success "0".
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {//成功
                Bundle bundle = data.getExtras();
                String pass = bundle.getString("result", null);//输入的6位密码
                String key = bundle.getString("key", null);//输入的密码ID
                if (TextUtils.isEmpty(pass)) {
                    newsJavaScriptObjectInterface.loadJS("open_JXCCB_powerEnter", MapHelper.create().append("success", "0").toJson());
                } else {
                    // On success the entered password text goes to the page with success "1".
                    newsJavaScriptObjectInterface.loadJS("open_JXCCB_powerEnter", MapHelper.create().append("success", "1").append("password", pass).toJson());
                }
            } else {//失败 未知错误
                newsJavaScriptObjectInterface.loadJS("open_JXCCB_powerEnter", MapHelper.create().append("success", "0").toJson());
            }
        }

        if (requestCode == zjrb_cp_preview_permissions) {//所见即所得
            // Any result that carries data, even a cancelled one, sends preview with the checked
            // and saved lists; without data nothing is sent.
            if (data != null) {
                final ArrayList<String> checkedList = data.getStringArrayListExtra("checkedList");
                final ArrayList<String> savedList = data.getStringArrayListExtra("savedList");

                if (newsJavaScriptObjectInterface != null) {
                    newsJavaScriptObjectInterface.loadJS("preview", MapHelper.create().append("success", "1").
                            append("checked", checkedList)
                            .append("saved", savedList)
                            .toJson());
                }

            }

        }
        if (requestCode == zjrb_cp_CollectionOCRCode && resultCode == Activity.RESULT_OK) {//OCR界面传回结果
            // The webView_shouldOverrideUrlLoading tag is set to false before the page's callback
            // runs.
            webView.setTag(R.id.webView_shouldOverrideUrlLoading, false);
            // The page's callback_turnToCollectionOcrActivity is called with no arguments; its
            // return value is ignored.
            webView.evaluateJavascript("javascript:callback_turnToCollectionOcrActivity()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }

        if (requestCode == zjrb_cp_select_mediaJumpCode) {
            // Selected Uris come in extra_result_selection and, when present, their paths in
            // extra_result_selection_path at the same index.
            List<Uri> mSelected = data == null ? null : data.getParcelableArrayListExtra("extra_result_selection");
            if (resultCode == Activity.RESULT_OK && mSelected != null && mSelected.size() > 0) {
                int maxWidth = webView.getResources().getInteger(R.integer.jssSdk_scaleWidth);
                final List<Zjrb_cp_select_mediaType> medias = new ArrayList<>();
                final List<Uri> selected = mSelected;
                // remaining counts reports still due. Each item reports once, whether its path is
                // empty, its load fails or it is encoded, and the report that brings the count to
                // zero sends every collected item. Example: three items, one without a path, end
                // with two entries sent on the third report.
                final int[] remaining = {mSelected.size()};
                List<String> mailSelectionAbsolutePath = data.getStringArrayListExtra("extra_result_selection_path");
                for (int i = 0; i < mSelected.size(); i++) {
                    Uri uri = selected.get(i);
                    String filePathFromUri;
                    String durStr = uri.getQueryParameter("duration");
                    // With no path at this index, the path is resolved from the Uri instead.
                    if (mailSelectionAbsolutePath == null || i >= mailSelectionAbsolutePath.size()) {
                        filePathFromUri = Utils.getPathFromUri(webView.getContext(), uri, false);
                    } else {
                        filePathFromUri = mailSelectionAbsolutePath.get(i);
                        // A path that carries a duration query, e.g. /x/v.mp4?duration=1200, is
                        // cut at the last ?, giving /x/v.mp4.
                        if (!TextUtils.isEmpty(durStr) && filePathFromUri.contains("?"))
                            filePathFromUri = filePathFromUri.substring(0, filePathFromUri.lastIndexOf('?'));
                    }
                    if (TextUtils.isEmpty(filePathFromUri)) {
                        addSelectedMedia(newsJavaScriptObjectInterface, medias, remaining, null);
                        continue;
                    }
                    // duration stays -1 without a duration value; a hierarchical Uri has it read
                    // again from the Uri itself.
                    long duration = -1;
                    if (!uri.isOpaque()) {
                        durStr = uri.getQueryParameter("duration");
                    }
                    if (!TextUtils.isEmpty(durStr)) {
                        duration = Long.parseLong(durStr);
                    }
                    final Zjrb_cp_select_mediaType select_mediaType = new Zjrb_cp_select_mediaType();
                    select_mediaType.address = filePathFromUri;
                    select_mediaType.duration = duration;
                    // mediaType is the text after the last dot: /a/b.jpeg gives jpeg; a path
                    // without a dot gives the whole path, since lastIndexOf returns -1.
                    if (filePathFromUri.length() > 0)
                        select_mediaType.mediaType = filePathFromUri.substring(filePathFromUri.lastIndexOf(".") + 1);
                    // Glide loads each file as a bitmap; an override with one size bounds both
                    // width and height, and a width of -1 keeps the original size.
                    RequestBuilder<Bitmap> bitmapGlideRequest = GlideApp.with(webView.getContext()).asBitmap();
                    (maxWidth == -1 ? bitmapGlideRequest.override(Target.SIZE_ORIGINAL) : bitmapGlideRequest.override(maxWidth)).load(select_mediaType.address).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            addSelectedMedia(newsJavaScriptObjectInterface, medias, remaining, null);
                        }

                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            // Scaling and encoding run on a new thread for each item, so several
                            // threads add at once, and medias ends in completion order, not
                            // selection order.
                            new Thread(() -> {
                                int resourceWidth = resource.getWidth();
                                boolean scale = resourceWidth > maxWidth && maxWidth != -1;
                                // Example: with maxWidth 750, a bitmap 1500 pixels wide is scaled
                                // by 0.5; a narrower one is encoded unscaled. The data URL always
                                // says png.
                                select_mediaType.base64 = "data:image/png;base64," + Utils.bitmapToBase64(scale ? Utils.scaleBitmap(resource, (float) maxWidth / resourceWidth) : resource);
                                addSelectedMedia(newsJavaScriptObjectInterface, medias, remaining, select_mediaType);
                            }).start();

                        }
                    });
                }
            } else {
                // A cancel or an empty selection answers select_media with code "0".
                if (newsJavaScriptObjectInterface != null)
                    newsJavaScriptObjectInterface.loadJS("select_media", MapHelper.create().append("code", "0").toJson());
            }
        }
        if (requestCode == zjrb_cp_select_mediaJumpCode_new) {
            LogUtils.debug("----------resultCode--------->" + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                // Utils.notifyImageSaved is told about the new photo file before it is loaded.
                Utils.notifyImageSaved(webView.getContext(), newsJavaScriptObjectInterface.imageFile, newsJavaScriptObjectInterface.imageFileName);
                int maxWidth = webView.getResources().getInteger(R.integer.jssSdk_scaleWidth);
                // With no photo path no reply is sent.
                if (!TextUtils.isEmpty(newsJavaScriptObjectInterface.mCurrentPhotoPath)) {
                    final List<Zjrb_cp_select_mediaType> medias = new ArrayList<>();
                    final Zjrb_cp_select_mediaType select_mediaType = new Zjrb_cp_select_mediaType();
                    select_mediaType.address = newsJavaScriptObjectInterface.mCurrentPhotoPath;
                    // A camera photo is always reported as jpg.
                    select_mediaType.mediaType = "jpg";
                    RequestBuilder<Bitmap> bitmapGlideRequest = GlideApp.with(webView.getContext()).asBitmap();
                    (maxWidth == -1 ? bitmapGlideRequest.override(Target.SIZE_ORIGINAL) : bitmapGlideRequest.override(maxWidth)).load(select_mediaType.address).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            new Thread(() -> {
                                int resourceWidth = resource.getWidth();
                                boolean scale = resourceWidth > maxWidth && maxWidth != -1;
                                select_mediaType.base64 = "data:image/png;base64," + Utils.bitmapToBase64(scale ? Utils.scaleBitmap(resource, (float) maxWidth / resourceWidth) : resource);
                                // The single photo goes out as a one-item list in the same shape
                                // as picker results; the pending camera fields are cleared only
                                // after that.
                                medias.add(select_mediaType);
                                newsJavaScriptObjectInterface.loadJS("select_media", MapHelper.create().append("code", "1").append("medias", medias).toJson());
                                newsJavaScriptObjectInterface.imageFile = null;
                                newsJavaScriptObjectInterface.mCurrentPhotoPath = null;
                                newsJavaScriptObjectInterface.mCurrentPhotoUri = null;
                                newsJavaScriptObjectInterface.imageFileName = null;
                            }).start();

                        }
                    });
                }
            } else {
                // On a cancel or failure the file prepared for the camera is deleted, then code
                // "0" is sent.
                if (newsJavaScriptObjectInterface.imageFile != null) {
                    try {
                        newsJavaScriptObjectInterface.imageFile.delete();
                    } catch (Exception e) {

                    }
                    newsJavaScriptObjectInterface.imageFile = null;
                }
                newsJavaScriptObjectInterface.loadJS("select_media", MapHelper.create().append("code", "0").toJson());

            }


        }

        //登录绑定回调
        if (requestCode == JavaScript_TOLOGIN_BIND_PHONE) {
            // Answers the bind screen started by zbccpaper_js_bindmobile.
            String state = resultCode == Activity.RESULT_OK ? "SUCCESS" : "FAIL";
            webView.loadUrl("javascript:callback_zbccpaper_js_bindmobile('" + state + "')");
        }
        //登录直接回调
        if (requestCode == JavaScript_TOLOGIN_ask) {
            // Answers the login screen started by zbccpaper_js_login.
            String state = resultCode == Activity.RESULT_OK ? "SUCCESS" : "FAIL";
            webView.loadUrl("javascript:callback_zbccpaper_js_login('" + state + "')");
        }

        //JS 选择图片
        if (JavaScript_takePhoto_ask == requestCode && resultCode == Activity.RESULT_OK) {
            // A picked file comes back as the result's data Uri; a camera shot has none, so the
            // Uri saved by zbccpaper_js_selectImage is used.
            String path = data != null ? Utils.getFilePathFromUri(webView.getContext(), data.getData()) : null;
            if (path == null) {
                Uri cameraPath = webView.getImageUri();
                path = Utils.getFilePathFromUri(webView.getContext(), cameraPath);
            }
            if (path != null) {//成功
                // The path is escaped for the single-quoted argument.
                webView.loadUrl("javascript:callback_zbccpaper_js_selectImage('" + jsString(path) + "')");
            } else {//失败
                ToastUtils.showTextToast(webView.getContext(), "没有找到图片");
            }
        }
        //未登录统一回调入口
        if (JavaScript_TOLOGIN == requestCode) {
            // After the login screen from zjrb_cp_show_login, the reset event gets is_login "1" on
            // RESULT_OK and "0" otherwise.
            String js = getJs("reset", resetJSLogin(resultCode == Activity.RESULT_OK ? "1" : "0"));
            LogUtils.debug("----------JavaScript_TOLOGIN---load--js()------->");
            webView.loadUrl(js);
        }

        // Scanner, payment and bind results are handled only on RESULT_OK; any other result sends
        // nothing for them.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case zjrb_cp_ScannerQRCode:
                    // The reply echoes the saved scanType, needResult and _cp_event, with the
                    // scanned text under data.
                    if (data != null && newsJavaScriptObjectInterface != null && newsJavaScriptObjectInterface.zjrb_cp_show_scan_qr != null) {
                        String ss = data.getStringExtra(SCANNER_RESULT_KEY);
                        newsJavaScriptObjectInterface.loadJS("get_scan_qr", MapHelper.create()
                                .append("scanType", newsJavaScriptObjectInterface.zjrb_cp_show_scan_qr.scanType)
                                .append("needResult", newsJavaScriptObjectInterface.zjrb_cp_show_scan_qr.needResult)
                                .append("_cp_event", newsJavaScriptObjectInterface.zjrb_cp_show_scan_qr._cp_event)
                                .append("data", ss).toJson());
                        break;
                    }
                    // 无扫码结果时与支付宝回调一样只记录日志
                case path_XSBBodyAlipayActivityCode:
                    String orderInfo1 = data == null ? null : data.getStringExtra("result");

                    LogUtils.debug("----------appCommonPayResult---------------->" + orderInfo1);
                    break;
                case path_XSBBodyWXpayActivityCode:
                    // -1 when the intent or the extra is missing.
                    int result = data == null ? -1 : data.getIntExtra("result", -1);
                    LogUtils.debug("----------appCommonPayResult-------微信--------->" + result);
                    if (newsJavaScriptObjectInterface != null) {
                        newsJavaScriptObjectInterface.loadJS("appCommonWXPay", MapHelper.create().append("appCommonWXPayResult", result).toJson());
                    }
                    break;
                case 1002: //绑定手机号回调
                    // 1002 is the request code of zjrb_cp_bindmobile; the bindmobile event reports
                    // whether the account now has a mobile number.
                    webView.loadUrl(getJs("bindmobile", MapHelper.create().append("is_binded", !TextUtils.isEmpty(XSBCoreApplication.getInstance().getAccount().mobile) ? 1 : 0).toJson()));
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Called once per selected item, from the main thread and from encoding threads; the lock
     * makes the add and the countdown one step, so exactly one call sees zero and sends the list.
     * A null js only skips the reply.
     */
    private static void addSelectedMedia(NewsJavaScriptObjectInterface js, List<Zjrb_cp_select_mediaType> medias, int[] remaining, Zjrb_cp_select_mediaType media) {
        synchronized (medias) {
            if (media != null)
                medias.add(media);
            if (--remaining[0] == 0 && js != null)
                js.loadJS("select_media", MapHelper.create().append("code", "1").append("medias", medias).toJson());
        }
    }

    public static void onLocationCallBack(IBaseWebView webView, final AMapLocation amapLocation) {
        if (webView != null) {
            final IBaseWebView finalWebView = webView;
            new Handler(webView.getContext().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A null location sends lat and lon "0", empty place texts, speed "0" and
                    // accuracy "-1"; radius is always empty.
                    finalWebView.loadUrl(getJs("address_change", MapHelper.create().
                            append("time", String.valueOf(System.currentTimeMillis())).
                            append("lat", amapLocation == null ? "0" : amapLocation.getLatitude()).
                            append("lon", amapLocation == null ? "0" : amapLocation.getLongitude()).
                            append("radius", "").
                            append("city", amapLocation == null ? "" : amapLocation.getCity()).
                            append("province", amapLocation == null ? "" : amapLocation.getProvince()).
                            append("region", amapLocation == null ? "" : amapLocation.getDistrict()).
                            append("addr", amapLocation == null ? "" : amapLocation.getAddress()).
                            append("speed", amapLocation == null ? "0" : amapLocation.getSpeed()).
                            append("accuracy", amapLocation == null ? "-1" : amapLocation.getAccuracy())
                            .toJson()));
                }
            });
        }
    }

    /**
     * Copies the file into the app folder under newName and returns the copy's path. The original
     * path comes back when the target would resolve outside that folder (e.g. ../x) or when
     * copying throws. An existing file of that name is reused and overwritten by the copy.
     */
    private String changeFileName(String pathFrom, String newName) {
        String path = pathFrom;
        File fromFile = new File(path);
        File baseDir = new File(Utils.getAppDir(getActivity()), ".");
        File toFile = new File(Utils.getAppDir(getActivity()), newName);
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = toFile.getCanonicalPath();
            // The separator is appended so a sibling folder with a longer name does not count as
            // inside.
            if (!targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                return path;
            }
            /** 复制到应用目录下并使用新文件名 */
            if (!toFile.exists() ? toFile.createNewFile() : true) {
                Utils.copyFile(fromFile, toFile);
                path = toFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Entry point for the host's permission results; without a web view nothing happens.
     */
    public static void onRequestPermissionsResult(NewsJavaScriptObjectInterface newsJavaScriptObjectInterface, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, IBaseWebView webView) {
        if (webView == null) return;
        // 700 saves a picture whose URL was left in the news_webView_save_picUrl tag, then clears
        // the tag.
        if (requestCode == 700 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Object obj = webView.getTag(R.id.news_webView_save_picUrl);
            if (obj instanceof String) {
                Utils.saveImage(webView.getContext(), (String) obj, null);
                webView.setTag(R.id.news_webView_save_picUrl, null);
            }
        }
        if (requestCode == zjrb_cp_CollectionOCRCode) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && newsJavaScriptObjectInterface != null) {
                // Retries with the saved raw parameters; a denial sends nothing.
                newsJavaScriptObjectInterface.turnToCollectionOcrActivity(newsJavaScriptObjectInterface.api_url, newsJavaScriptObjectInterface.api_params);
            }
        }
        if (requestCode == zjrb_cp_select_mediaCode) {
            if (grantResults.length != 0 && newsJavaScriptObjectInterface != null) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the stored request; the web view's context must be a
                    // FragmentActivity. A denial answers code "0".
                    newsJavaScriptObjectInterface.select_media(newsJavaScriptObjectInterface.select_media, (FragmentActivity) webView.getContext());
                } else {
                    newsJavaScriptObjectInterface.loadJS("select_media", MapHelper.create().append("code", "0").toJson());
                }

            }

        }
        if (requestCode == JavaScript_takePhoto_permissionsRequestCode) {
            // On a grant the picker or camera starts again, and the returned Uri is kept on the
            // web view as in zbccpaper_js_selectImage.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                webView.setImageUri(Utils.takePhotoOrPick(webView.getContext(), JavaScript_takePhoto_ask, requestCode));
        }
        if (requestCode == 1020 && grantResults.length != 0) {
            // 1020 is zjrb_cp_start_voice's code; that method left the bridge and the page's voice
            // id on the web view as tags, since this static method has no other way to find them.
            Object obj = webView.getTag(R.id.start_voice_id_newsJs);
            if (obj instanceof NewsJavaScriptObjectInterface) {
                NewsJavaScriptObjectInterface newsJavaScript = (NewsJavaScriptObjectInterface) obj;
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant opens the voice dialog; a denial sends cancel_voice with the same
                    // id.
                    AudioDialogFragment.newInstance((String) webView.getTag(R.id.start_voice_id)).setAudioCallback(newsJavaScript).show(((FragmentActivity) webView.getContext()).getSupportFragmentManager(), "MoreDialog");
                } else {
                    webView.loadUrl(getJs("cancel_voice", MapHelper.create().append("id", webView.getTag(R.id.start_voice_id)).toJson()));
                }
            }
        }
        if (requestCode == ACTIVITY_RECOGNITION_CODE) {
            // Any grant state is passed on, so the page always gets a get_step_count reply.
            newsJavaScriptObjectInterface.loadJsStep(grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }

    }

    /**
     * With permission and a live Activity, step counting starts, and each count reported sends
     * get_step_count with success "1" and the total; otherwise a single success "0" is sent.
     */
    public void loadJsStep(boolean hasPermission) {
        Activity activity = getActivity();
        if (hasPermission && activity != null) {
            SensorMotionStep.startStepCounting(XSBCoreApplication.getInstance(), (step) -> {
                loadJS("get_step_count", MapHelper.create().append("success", "1").append("total", step).toJson());
            });
        } else {
            loadJS("get_step_count", MapHelper.create().append("success", "0").toJson());
        }
    }

    /**
     * 获取语音后
     *
     * @param id
     * @param address
     */
    public void getVoice(String id, String address) {
        loadJS("get_voice", MapHelper.create().append("id", id).append("address", address).toJson());
    }

    /**
     * 开启语音
     */
    @JavascriptInterface
    public void zjrb_cp_start_voice(String param) {
        LogUtils.debug("--------------zjrb_cp_start_voice-------------->");
        if (wrf.get() != null && wrf.get() instanceof IWebView) {
            IWebView webView = (IWebView) wrf.get();
            // These tags let the static onRequestPermissionsResult find this bridge and the param
            // when a prompt returns under 1020.
            webView.getWebView().setTag(R.id.start_voice_id, param);
            webView.getWebView().setTag(R.id.start_voice_id_newsJs, this);
            boolean permissionResult = false;
            Object fragmentOrActivity = getWebViewContainerActivityOrFragment();
            String netExplain = XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain);
            boolean isFragment = fragmentOrActivity instanceof Fragment;
            if (isFragment) {//为Fragment
                // Storage permissions are asked along with audio; a false result means a prompt is
                // showing.
                permissionResult = Utils.requestPermissionsForFragment((Fragment) fragmentOrActivity, netExplain, 1020, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragmentOrActivity instanceof Activity) {//为Activity
                permissionResult = Utils.requestPermissionsForActivity((Activity) fragmentOrActivity, netExplain, 1020, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionResult) {
                FragmentManager supportFragmentManager = null;
                // A Fragment host shows the dialog in its child manager and a FragmentActivity in
                // its support manager; any other Activity gets no dialog.
                if (isFragment) {
                    supportFragmentManager = ((Fragment) fragmentOrActivity).getChildFragmentManager();
                } else if (fragmentOrActivity instanceof FragmentActivity) {
                    supportFragmentManager = ((FragmentActivity) fragmentOrActivity).getSupportFragmentManager();
                }
                if (supportFragmentManager != null)
                    AudioDialogFragment.newInstance(param).setAudioCallback(this).show(supportFragmentManager, "MoreDialog");
            }

        }

    }

    /**
     * 停止语音
     */
    @JavascriptInterface
    public void zjrb_cp_stop_voice(String param) {
        LogUtils.debug("--------------zjrb_cp_stop_voice-------------->");
    }

    /**
     * 获取客户信息
     */
    @JavascriptInterface
    public void zjrb_cp_get_customer_info() {
        LogUtils.debug("--------------zjrb_cp_get_customer_info-------------->");
        // true fetches fresh account data first when logged in.
        zjrb_cp_get_customer_info(true, null);
    }

    /**
     * Network results for request code 1 come back through these annotated methods, which finish
     * with obtainFromServer false, so no second request is made.
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 1)
    public void onGetAccountSuccess(MineAccountDetailResponse response) {
        Account account = XSBCoreApplication.getInstance().getAccount();
        String realName = response == null ? null : response.rst == null ? null : response.rst.getRealName();
        if (account != null && response != null && response.rst != null) {
            // Fields the detail response lacks are copied from the stored account before the
            // response replaces it, and total_integral is copied into total_score.
            response.rst.total_score = response.rst.total_integral;
            response.rst.download_link = account.download_link;
            response.rst.ref_code = account.ref_code;
            response.rst.invitation_number = account.invitation_number;
            response.rst.invitation_switch = account.invitation_switch;
            response.rst.guidance_display = account.guidance_display;
            XSBCoreApplication.getInstance().setAccount(response.rst);
        }
        zjrb_cp_get_customer_info(false, realName);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onGetAccountFail(String msg, int errorCode) {
        // On failure the stored account is sent as it is.
        zjrb_cp_get_customer_info(false, null);
    }

    /**
     * 获取客户信息
     *
     * @param obtainFromServer 是否需要请求数据
     * @param realName         实名缓存
     */
    public void zjrb_cp_get_customer_info(boolean obtainFromServer, String realName) {
        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        Account account = XSBCoreApplication.getInstance().getAccount();
        String account_id = getAccountId(account);
        String account_name = isLogin && account != null ? account.nick_name : "";
        String head_img = isLogin && account != null ? account.image_url : "";
        String nick_name = isLogin && account != null ? account.nick_name : "";
        // score and invitation_number come from the account even when logged out; the text fields
        // need both a login and an account.
        long score = account == null ? 0 : account.total_score;
        String mobile = isLogin && account != null ? account.mobile : "";
        String ref_code = isLogin && account != null ? account.ref_code : "";
        String ref_user_uid = isLogin && account != null ? account.ref_user_uid : "";
        String ref_user_code = isLogin && account != null ? account.ref_user_code : "";
        long invitation_number = account == null ? 0 : account.invitation_number;
        // Logged in with obtainFromServer: only the request starts here, and the answer comes from
        // onGetAccountSuccess or onGetAccountFail; otherwise get_customer_info is sent now.
        if (isLogin && obtainFromServer) {//登录且需要请求数据
            CreateTaskFactory.createTask(this, NewsApplication.getApi().getMineAccountDetail(), 1);
        } else {
            MapHelper mapHelper = MapHelper.create()
                    .append("account_id", account_id)
                    .append("username", account_name)
                    .append("head_img", head_img)
                    .append("nick_name", nick_name)
                    .append("score", score)
                    .append("mobile", mobile)
                    .append("ref_code", ref_code)
                    .append("ref_user_uid", ref_user_uid)
                    .append("ref_user_code", ref_user_code)
                    .append("invitation_number", invitation_number);
            // is_real_name is added only when the server gave a real name.
            if (!TextUtils.isEmpty(realName)) mapHelper.append("is_real_name", realName);
            loadJS("get_customer_info", mapHelper.toJson());
        }
    }

    /**
     * 获取css
     */
    @JavascriptInterface
    public void zjrb_cp_get_css_mode() {
        LogUtils.debug("--------------zjrb_cp_get_css_mode-------------->");
        // Always answers day.
        loadJS("mode_change", MapHelper.create().append("mode", "day").toJson());
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public void zjrb_cp_get_device_info() {
        LogUtils.debug("--------------zjrb_cp_get_device_info-------------->");
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        // The status bar height is converted from pixels to dp before it is sent.
        int statusBarHeight = DensityUtil.px2dip(activity, StatusBarUtils.getStatusBarHeight(activity));//状态栏高度
        String deviceNo = MyDeviceInfo.getDeviceId();//设备唯一编号
        String timestamp = String.valueOf(System.currentTimeMillis());//时间戳
        loadJS("get_device_info",
                MapHelper.create().
                        append("device_no", deviceNo).
                        append("system", "Android").
                        append("system_version", MyDeviceInfo.getOsVersion()).
                        append("device_type", MyDeviceInfo.getDeviceName()).
                        append("appName", XSBCoreApplication.getInstance().getString(R.string.app_name)).
                        append("timestamp", timestamp).
                        append("statusBarHeight", statusBarHeight).
                        append("signature", MapHelper.getSignature(deviceNo, timestamp)).
                        append("networkType", BaseWebPresenter.getNetName(NetUtils.getNetworkType(getActivity())))
                        .toJson());
    }

    /**
     * 设置是否允许左滑返回
     */
    @JavascriptInterface
    public void zjrb_cp_behavior_set(String status) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                //interactivePopDisabled 0允许左滑返回，1禁止左滑返回
                String value = "0";
                try {
                    JSONObject jsonObject = JSONObject.parseObject(status);
                    // "0" allows swiping back and any other text forbids it; a missing key gives
                    // null, which also forbids it and is echoed as null. Hosts without
                    // slidingPaneLayout are left unchanged but still get success "1".
                    value = jsonObject.getString("interactivePopDisabled");
                    Activity activity = getActivity();        //兼容Fragment和Activity调起模式
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (baseActivity.slidingPaneLayout != null) {
                            baseActivity.setSwipeBack(TextUtils.equals("0", value));
                        }
                    }
                    loadJS("behavior_set", MapHelper.create().append("interactivePopDisabled", value).append("success", "1").toJson());
                } catch (Exception e) {
                    loadJS("behavior_set", MapHelper.create().append("interactivePopDisabled", value).append("success", "0").toJson());
                }
            }
        });
    }

    /**
     * 获取手机uniqueID
     */
    @JavascriptInterface
    public void zjrb_cp_get_unique_id() {
        LogUtils.debug("--------------zjrb_cp_get_unique_id-------------->");
        // Only pages of the app's own hosts get the session id.
        if (!isAppPage()) return;
        loadJS("get_unique_id", (MapHelper.create().append("unique_id", getSessionId()).toJson()));
    }

    /**
     * 判断是否登录
     */
    @JavascriptInterface
    public void zjrb_cp_is_login() {
        LogUtils.debug("--------------zjrb_cp_is_login-------------->");
        // 1 when logged in, else 0.
        loadJS("is_login", (MapHelper.create().append("is_login", XSBCoreApplication.getInstance().isLogin() ? 1 : 0).toJson()));
    }

    /**
     * 判断是否绑定手机号
     */
    @JavascriptInterface
    public void zjrb_cp_isbindmobile() {
        // 1 when an account with a mobile number exists, else 0.
        loadJS("is_bindmobile", MapHelper.create().append("is_binded", XSBCoreApplication.getInstance().getAccount() != null && !TextUtils.isEmpty(XSBCoreApplication.getInstance().getAccount().mobile) ? 1 : 0).toJson());//手机号
    }

    /**
     * js调用app绑定用户手机号
     */
    @JavascriptInterface
    public void zjrb_cp_bindmobile() {
        // Logged in with a number answers is_binded 1 at once; without one the bind screen opens
        // under request code 1002, answered by onActivityResult on RESULT_OK. Logged out only
        // shows a toast.
        if (XSBCoreApplication.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(XSBCoreApplication.getInstance().getAccount().mobile)) {
                loadJS("bindmobile", MapHelper.create().append("is_binded", 1).toJson());
            } else {
                Object object = getWebViewContainerActivityOrFragment();
                if (object instanceof Fragment) {
                    JumpUtils.activityJump((Fragment) object, R.string.loginregister_bind_phone_path, 1002);
                } else if (object instanceof Activity) {
                    JumpUtils.activityJump((Activity) object, R.string.loginregister_bind_phone_path, 1002);
                } else {
                    JumpUtils.activityJump(getActivity(), R.string.loginregister_bind_phone_path, 1002);
                }
            }
        } else {
            ToastUtils.showTextToast(getActivity(), "请先登录");
        }
    }

    /**
     * 创建桌面快捷方式,参数含 link、name、icon_url
     */
    @JavascriptInterface
    public void zjrb_cp_create_shortcut(String config) {
        // Posted so Glide and the shortcut dialog start on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.debug("-----------zjrb_cp_create_shortcut-------->" + config);
                    final JSONObject jsonObject = JSONObject.parseObject(config);
                    // link and name are read only once the icon has loaded or failed.
                    final String icon_url = jsonObject.getString("icon_url");
                    Activity activity = getActivity();        //兼容Fragment和Activity调起模式
                    // Only BaseActivity hosts can add shortcuts; other hosts get nothing, not even
                    // a reply.
                    if (activity instanceof BaseActivity) {
                        final BaseActivity baseActivity = (BaseActivity) activity;
                        GlideApp.with(baseActivity)
                                .asBitmap().load(icon_url)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed load continues with null, which the handler
                                        // replaces by the default shortcut icon.
                                        onResourceReady(null, null);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        String link = jsonObject.getString("link");
                                        String name = jsonObject.getString("name");
                                        // The add-shortcut dialog is shown before the shortcut
                                        // itself is requested.
                                        ShareUtils.createAddShortcutDialog(baseActivity);
                                        if (resource == null)
                                            resource = BitmapFactory.decodeResource(baseActivity.getResources(), R.mipmap.news_localnumber_img_default_shortcut);
                                        String headerUriOpenScheme = Uri.parse(link).getScheme();
                                        try {
                                            if (!TextUtils.isEmpty(headerUriOpenScheme)) {
                                                Intent shortcutIntent = new Intent();
                                                shortcutIntent.putExtra("headerUriOpenScheme", headerUriOpenScheme);
                                                shortcutIntent.setAction("android.intent.action.VIEW");
                                                shortcutIntent.setData(Uri.parse(link));
                                                shortcutIntent.putExtra("ON_ShortCut_CLICK", 1001);
                                                // The target activity is looked up by class name; if
                                                // the lookup throws, the catch answers success "0".
                                                Class<?> cls = Class.forName("com.pribevan.xsb_main.UriOpenActivity");
                                                shortcutIntent.setClass(baseActivity, cls);
                                                ShareUtils.addShortcut(baseActivity, name, resource, shortcutIntent);
                                                loadJS("create_shortcut", MapHelper.create().append("success", "1").toJson());
                                            } else {
                                                ToastUtils.showTextToast(baseActivity, "链接不规范");
                                                loadJS("create_shortcut", MapHelper.create().append("success", "0").toJson());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            loadJS("create_shortcut", MapHelper.create().append("success", "0").toJson());
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                    loadJS("create_shortcut", MapHelper.create().append("success", "0").toJson());
                }
            }
        });
    }

    /**
     * js调用登录  data:    is_login : 1,//是否登录成功 1-->成功 0-->失败
     */
    @JavascriptInterface
    public void zjrb_cp_show_login() {
        LogUtils.debug("--------------zjrb_cp_show_login-------------->");
        if (XSBCoreApplication.getInstance().isLogin()) {
            // Already logged in answers reset with is_login "1" at once.
            loadJS("reset", resetJSLogin("1"));
        } else {
            // The tag value 3 is set on the application before the login screen opens; the login
            // result arrives under JavaScript_TOLOGIN.
            XSBCoreApplication.getInstance().setTag(R.id.fourPowerAnalysis_toRegisterId, 3);
            JumpUtils.activityObjectJump(getWebViewContainerActivityOrFragment(), XSBCoreApplication.getInstance().getResources().getString(R.string.loginregister_login_path), null, JavaScript_TOLOGIN);

        }
    }

    @JavascriptInterface
    public void sign_success() {
        LogUtils.debug("-----------sign_success---->");
        if (XSBCoreApplication.getInstance().isLogin()) {
            // member_has_sign is set only when logged in, while doSomething(1004) is always
            // called.
            XSBCoreApplication.getInstance().setTag(R.id.member_has_sign, Boolean.TRUE);
        }
        XSBCoreApplication.getInstance().doSomething(1004);
    }

    @JavascriptInterface
    public void zjrb_cp_user_member_points_change(String params) {
        LogUtils.info("==> call promote dialog, params = " + params);

        BaseResponse.ScoreNotify notify = null;
        try {
            // Bad JSON, a null notify or an empty grade shows nothing; a non-numeric euqity_num is
            // logged and counts as 0.
            notify = JSONObject.parseObject(params, BaseResponse.ScoreNotify.class);
        } catch (Exception e) {
            LogUtils.error("zjrb_cp_user_member_points_change params error, params = " + params + ",\treason=" + e.getLocalizedMessage());
            return; // 转换失败则直接返回
        }
        if (notify == null) {
            return;
        }
        String grade = notify.grade;
        if (TextUtils.isEmpty(grade)) {
            return; //为空则不提示
        }
        String euqityNum = notify.euqity_num;
        int integralCount = 0;
        if (!TextUtils.isEmpty(euqityNum)) {
            try {
                integralCount = Integer.parseInt(euqityNum);
            } catch (Exception e) {
                LogUtils.error("接口返回數據錯誤, msg=" + euqityNum);
            }
        }
        //显示升级弹窗
        PromoteDialogActivity.show(getActivity(), grade, integralCount);
    }

    /**
     * 获取客户端信息
     */
    @JavascriptInterface
    public void zjrb_cp_get_client_info() {
        LogUtils.debug("--------------zjrb_cp_get_client_info-------------->");
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        MapHelper map = MapHelper.create();
        // client_code comes from the user agent extra resource; detail is always empty.
        String client_code = XSBCoreApplication.getInstance().getResources().getString(R.string.xsb_view_webView_userAgent_extra);//客户端渠道号
        String detail = "";//设备详细型号
        String version = MyDeviceInfo.getAppVersion();//app版本
        map.append("client_code", client_code)
                .append("detail", detail)
                .append("version", version);
        loadJS("get_client_info", map.toJson());
    }

    /**
     * 下载APP-邀请码
     */
    @JavascriptInterface
    public void zjrb_cp_get_download_info() {
        LogUtils.debug("--------------zjrb_cp_get_download_info-------------->");
        Account account = XSBCoreApplication.getInstance().getAccount();
        String downloadLink = account == null ? "" : account.download_link;
        // downloadlink is empty without an account or link; alertinfo is always empty.
        loadJS("get_download_info", MapHelper.create().append("alertinfo", "").append("downloadlink", downloadLink != null ? downloadLink : "").toJson());
    }

    /**
     * 定位
     */
    @JavascriptInterface
    public void zjrb_cp_get_location_info() {
        LogUtils.debug("--------------zjrb_cp_get_location_info-------------->");
        Object contextOrFragmet = getWebViewContainerActivityOrFragment();
        // Only BaseFragment and BaseActivity hosts can start location; this call sends nothing to
        // the page itself.
        if (contextOrFragmet instanceof BaseFragment)
            ((BaseFragment) contextOrFragmet).startLocation();
        else if (contextOrFragmet instanceof BaseActivity)
            ((BaseActivity) contextOrFragmet).startLocation();

    }

    /**
     * 获取计步
     */
    @JavascriptInterface
    public void zjrb_cp_get_step_count(String params) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                Activity activity = getActivity();
                // From Android Q the step counter needs ACTIVITY_RECOGNITION at run time; a prompt
                // answers later through onRequestPermissionsResult with ACTIVITY_RECOGNITION_CODE,
                // while older versions start counting at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
                    if (PermissionsUtils.checkPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        PermissionsUtils.requestPermissions(activity,
                                XSBCoreApplication.getInstance().getString(R.string.permissions_ACTIVITY_RECOGNITION_explain),
                                ACTIVITY_RECOGNITION_CODE,
                                permissions);
                    } else {
                        loadJsStep(true);
                    }
                } else {
                    loadJsStep(true);
                }
            });
        } catch (Exception e) {
            // The catch covers only posting the task; errors inside the posted body are not
            // reported here.
            loadJsStep(false);
        }
    }


    /**
     * 获取语音
     *
     * @param config
     */
    @JavascriptInterface
    public void zjrb_cp_get_voice(String config) {
        LogUtils.debug("--------------zjrb_cp_get_voice-------------->");
    }


    /**
     * 获取账号ID
     */
    @JavascriptInterface
    public void zjrb_cp_get_account_id() {
        LogUtils.debug("--------------zjrb_cp_get_account_id-------------->");
        // "-1" when logged out, see getAccountId.
        loadJS("get_account_id", MapHelper.create().append("account_id", getAccountId(XSBCoreApplication.getInstance().getAccount())).toJson());
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    public void zjrb_cp_preview(String config) {
        try {
            Zjrb_cp_preview preview = JSONObject.parseObject(config, Zjrb_cp_preview.class);
            if (preview != null && !Utils.isEmpty(preview.imageList)) {
                // Example: ["a","b"] with target 1 gives HEADER:a@:@b@:@ and opens at b; a target
                // outside the list throws and answers preview success "0".
                StringBuilder builder = new StringBuilder("HEADER:");
                for (String imageUrl : preview.imageList) {
                    builder.append(imageUrl);
                    builder.append("@:@");
                }
                openImage(builder.toString(), preview.imageList.get(preview.target), preview.target);
            }
        } catch (Exception e) {
            loadJS("preview", MapHelper.create().append("success", "0").toJson());
        }
    }

    /**
     * 文件上传
     */
    @JavascriptInterface
    public void zjrb_cp_fileUpload(String config) {
        try {
            Zjrb_cp_fileUpload fileUpload = JSONObject.parseObject(config, Zjrb_cp_fileUpload.class);
            LogUtils.debug("--------------zjrb_cp_fileUpload-------------->" + fileUpload);
            // The gate answers file_upload with requestcode -1 before anything is copied or sent.
            if (!isAppPage() || !isSharedStorageFile(fileUpload.localfile)) {
                loadJS("file_upload", getFileUploadString("上传失败", "上传失败", -1, fileUpload._cp_event));
                return;
            }
            // default and xsb upload through BaseTask to the page's serviceurl; any other mode
            // uploads the file as a video through MediaUploader.
            if ("default".equals(fileUpload.uploadMode) || "xsb".equals(fileUpload.uploadMode)) {//默认上传
                String filePath = fileUpload.localfile;
                final String oldFile = filePath;
                String newFileName = fileUpload.filename;
                // The file is copied under the page's filename first; each outcome below calls
                // deleteFileIfNeeded with the copy and whether it is the original path.
                final String newFile = changeFileName(filePath, newFileName);
                new BaseTask<String>(new ApiCallback<String>() {

                    @Override
                    public void onSuccess(String string) {
                        try {
                            // A JSON reply is nested as an object under return; text that does not
                            // parse goes in as a string.
                            JSONObject jsonObject = JSONObject.parseObject(string);
                            loadJS("file_upload", getFileUploadString(jsonObject, "上传成功", 0, fileUpload._cp_event));
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadJS("file_upload", getFileUploadString(string, "上传成功", 0, fileUpload._cp_event));

                        }
                        Utils.deleteFileIfNeeded(newFile.equals(oldFile), newFile);
                    }

                    @Override
                    public void onCancel() {
                        // A cancel sends only the page's _cp_event back.
                        loadJS("file_upload", Utils.parseJsonOrSelf(fileUpload._cp_event).toString());
                        Utils.deleteFileIfNeeded(newFile.equals(oldFile), newFile);
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        loadJS("file_upload", getFileUploadString(msg, msg, errorCode, fileUpload._cp_event));
                        Utils.deleteFileIfNeeded(newFile.equals(oldFile), newFile);

                    }
                }, ApiType.POST_UPLOAD) {
                    @Override
                    public String getApi() {
                        return fileUpload.serviceurl;
                    }

                    @Override
                    public void onSetupParams(Object... params) {
                        // The file goes under inputname, and every key of the extend JSON object
                        // becomes a form field; an unparsable extend is skipped.
                        putFile(fileUpload.inputname, (String) params[0]);
                        if (!TextUtils.isEmpty(fileUpload.extend)) {
                            try {
                                Map<String, Object> map = JSONObject.parseObject(fileUpload.extend, Map.class);
                                if (map != null)
                                    for (String key : map.keySet()) {
                                        put(key, map.get(key));
                                    }
                            } catch (Exception e) {
                            }
                        }
                    }
                }.exe(newFile);
            } else {
                // An empty image list and a one-item video list holding the file's path.
                new MediaUploader().uploadMedia(new ArrayList<String>(),
                        Collections.singletonList(fileUpload.localfile),
                        new IMediaUploadListener() {
                            @Override
                            public void onUploadSuccess(List<String> imagePaths, List<UploadedVideo> uploadedVideos) {
                                // The first uploaded video is returned; with none, the return key
                                // is left out.
                                loadJS("file_upload", getFileUploadString(
                                        Utils.isEmpty(uploadedVideos) ? null : uploadedVideos.get(0),
                                        "上传成功",
                                        0,
                                        fileUpload._cp_event));
                            }

                            @Override
                            public void onUploadCanceled() {
                                loadJS("file_upload", Utils.parseJsonOrSelf(fileUpload._cp_event).toString());
                            }

                            @Override
                            public void onUploadFailed(int code, String errorMsg) {
                                loadJS("file_upload", getFileUploadString(
                                        errorMsg, errorMsg, code, fileUpload._cp_event));
                            }
                        }, 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadFile(List<Zjrb_cp_select_mediaType> medias) {
        List<String> imagePaths = new ArrayList<>();
        List<String> videoPaths = new ArrayList<>();
        for (Zjrb_cp_select_mediaType media : medias) {
            // A positive duration, set from the picker's duration value, marks a video; everything
            // else counts as an image.
            if (media.duration > 0) {//有时长的为视频
                videoPaths.add(media.address);
                continue;
            }
            imagePaths.add(media.address);
        }
        new MediaUploader().uploadMedia(imagePaths, videoPaths, new IMediaUploadListener() {
            @Override
            public void onUploadSuccess(List<String> imagePaths, List<UploadedVideo> uploadedVideos) {

            }

            @Override
            public void onUploadCanceled() {

            }

            @Override
            public void onUploadFailed(int code, String errorMsg) {

            }
        }, 1);
    }

    /**
     * Builds the file_upload payload: requestcode, _cp_event as JSON when it parses, an optional
     * return and info. A String return has each double quote prefixed with a backslash before it
     * is stored; any other object is nested as it is.
     */
    private String getFileUploadString(Object returnStr, String info, int requestcode, String _cp_event) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("requestcode", requestcode);
        jsonObject.put("_cp_event", Utils.parseJsonOrSelf(_cp_event));
        if (returnStr != null) {
            if (returnStr instanceof String) jsonObject.put("return", ((String) returnStr).replace("\"", "\\\""));
            else jsonObject.put("return", returnStr);
        }
        jsonObject.put("info", info);
        return jsonObject.toJSONString();
    }

    /**
     * 订阅/关注
     *
     * @param config
     */
    @JavascriptInterface
    public void zjrb_cp_subscribe_event(String config) {
        try {
            Zjrb_Save_cp_subscribe_event bean = JSONObject.parseObject(config, Zjrb_Save_cp_subscribe_event.class);
            LogUtils.debug("--------------zjrb_cp_subscribe_event-------------->" + bean);
            if (wrf.get() instanceof IWebView) {
                IWebView webView = (IWebView) wrf.get();
                // Only an IWebView host stores the event; a parse failure is only printed.
                webView.saveSubscribeEvent(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @JavascriptInterface
    public void xsb_sport_invokeNativeEvent(String config) {

        try {
            LogUtils.debug("-----xsb_sport_invokeNativeEvent---->" + config);
            Intent intent = new Intent();
            // config is passed unchanged in a broadcast with action xsb.action.sport.js under the
            // extra xsb_sport_invokeNativeEvent; any error is swallowed.
            intent.setAction("xsb.action.sport.js");
            intent.putExtra("xsb_sport_invokeNativeEvent", config);
            XSBCoreApplication.getInstance().sendBroadcast(intent);
        } catch (Exception e) {
        }


    }

    @JavascriptInterface
    public void exerciseSportReport(String config) {

        try {
            LogUtils.debug("-----exerciseSportReport---->" + config);
            Intent intent = new Intent();
            // config is passed unchanged in a broadcast with action xsb.action.exerciseSportReport
            // under the extra xsb_sport_report_params.
            intent.setAction("xsb.action.exerciseSportReport");
            intent.putExtra("xsb_sport_report_params", config);
            XSBCoreApplication.getInstance().sendBroadcast(intent);
        } catch (Exception e) {
        }


    }
}
