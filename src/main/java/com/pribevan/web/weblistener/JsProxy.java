/*
 * Bridges JavaScript calls from a WebView to native features such as user info, login, media
 * selection, upload, WeChat binding, location, sharing and QR scanning, and sends each outcome
 * back by evaluating JSBridgeNative.onNativeResult on the main thread. Calls that need another
 * screen or a permission start it from the host fragment or activity; the host must forward
 * onActivityResult, onRequestPermissionsResult and onGetLocation here so the pending request can
 * be answered. The view is held weakly, and the state of an in-flight selection or location lives
 * in fields, so one request of each kind is tracked at a time. After onDestroy, results are only
 * logged.
 */
package com.pribevan.web.weblistener;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.request.target.Target;
import com.core.network.api.ApiType;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.UMengOAuth;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthSimpleListener;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.IWebView;
import com.pribevan.web.bean.AccessTokenResponse;
import com.pribevan.web.bean.BindWechatRequest;
import com.pribevan.web.bean.BindWechatResponse;
import com.pribevan.web.bean.JsResponse;
import com.pribevan.web.bean.JsUploadBean;
import com.pribevan.web.bean.NewShareBean;
import com.pribevan.web.bean.SelectImageBean;
import com.pribevan.web.bean.Zjrb_cp_select_media;
import com.pribevan.web.bean.Zjrb_cp_select_mediaType;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.passport.PassportApi;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 网页 JS 桥 (JSBridgeNative): 每个方法的结果以 {@link #onResult(String, String)} 回传网页,
 * 网页以 JSBridgeNative.onNativeResult(method, result) 接收
 */
public class JsProxy<V extends IBaseView> {
    private static final String TAG = "JsProxy";
    /**
     * The request codes 17001 to 17004 are matched in onActivityResult and 17005 in
     * onRequestPermissionsResult, so the host has to pass those calls here with the codes
     * unchanged.
     */
    public static final int REQUEST_LOGIN = 17001;
    public static final int REQUEST_SELECT_IMAGE = 17002;
    public static final int REQUEST_SELECT_MEDIA = 17003;
    public static final int REQUEST_SCAN = 17004;
    public static final int PERMISSION_SELECT_MEDIA = 17005;
    public static final int PERMISSION_LOCATION = 17006;

    /**
     * get may return null once the host is collected, and onDestroy nulls the field itself, so
     * every reader checks both.
     */
    private WeakReference<V> wrf;
    /**
     * 拍照时的照片文件
     */
    public SelectImageBean mSelectImage;
    /**
     * Options from the latest selectImage call, kept so onRequestPermissionsResult can resume that
     * same selection after the permission prompt.
     */
    private Zjrb_cp_select_media selectMedia;
    /**
     * True from getLocation starting a request until the first onGetLocation; callbacks arriving
     * while false are ignored, so each request gets one reply.
     */
    private boolean locating;

    private JsProxy(V view) {
        wrf = new WeakReference<>(view);
    }

    public static <V extends IBaseView> JsProxy<V> getInstance(V view) {
        return new JsProxy<>(view);
    }

    /**
     * 方法结果回传网页
     */
    public void onResult(String method, String result) {
        // The result text is spliced in unquoted, as a JavaScript expression, so callers pass JSON
        // while the method is quoted; onResult("share", "{}") yields onNativeResult('share',{}).
        // The && guards make the script do nothing on a page without the bridge.
        V view = wrf == null ? null : wrf.get();
        if (!(view instanceof IWebView)) {
            safePrint("no web view for " + method);
            return;
        }
        String js = "javascript:window.JSBridgeNative&&JSBridgeNative.onNativeResult&&JSBridgeNative.onNativeResult('"
                + method + "'," + result + ")";
        // Posted to the main looper because bridge calls arrive on a WebView background thread,
        // and the WebView must be driven from the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> new EvaluateJsOnWebViewAction((IWebView) view, js, this).invoke());
    }

    public void safePrint(String msg) {
        Log.d(TAG, msg);
    }

    private Activity activity() {
        V view = wrf == null ? null : wrf.get();
        // A fragment host supplies its activity; any other view supplies getMyContext, unwrapped
        // one level when it is a ContextWrapper that is not an Activity. Anything that still is
        // not an Activity gives null.
        Object context = view instanceof Fragment ? ((Fragment) view).getActivity() : view == null ? null : view.getMyContext();
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * 跳转时优先由 Fragment 发起, 结果回到它的 onActivityResult
     */
    private Object jumpHost() {
        V view = wrf == null ? null : wrf.get();
        // A fragment host starts the jump itself so the result returns to its own
        // onActivityResult; otherwise the activity is used.
        return view instanceof Fragment ? view : activity();
    }

    /**
     * 当前用户信息
     */
    @JavascriptInterface
    public void getUserInfo(String params) {
        onResult("getUserInfo", userInfo());
    }

    /**
     * When logged out, or with no account, the account fields are empty strings and login is 0;
     * sessionId is filled whenever a session exists.
     */
    private String userInfo() {
        XSBCoreApplication application = XSBCoreApplication.getInstance();
        Account account = application.getAccount();
        boolean login = application.isLogin();
        return new JsResponse(1)
                .put("login", login ? 1 : 0)
                .put("accountId", login && account != null ? account.id : "")
                .put("nickName", login && account != null ? account.nick_name : "")
                .put("mobile", login && account != null ? account.mobile : "")
                .put("sessionId", application.getSessionId() == null ? "" : application.getSessionId().id)
                .toJsonString();
    }

    /**
     * 登录: 已登录直接回传用户信息, 否则打开登录页
     */
    @JavascriptInterface
    public void login(String params) {
        if (XSBCoreApplication.getInstance().isLogin()) {
            onResult("login", userInfo());
            return;
        }
        // The answer comes later from onActivityResult under REQUEST_LOGIN.
        JumpUtils.activityObjectJump(jumpHost(), XSBCoreApplication.getInstance().getString(R.string.loginregister_login_path), null, REQUEST_LOGIN);
    }

    /**
     * 拍照或从相册选择图片/视频
     */
    @JavascriptInterface
    public void selectImage(String params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Empty params select the default options; a null parse result or no activity answers
            // the page with code 0 at once.
            selectMedia = TextUtils.isEmpty(params) ? new Zjrb_cp_select_media() : JSON.parseObject(params, Zjrb_cp_select_media.class);
            Activity activity = activity();
            if (selectMedia == null || activity == null) {
                onResult("selectImage", new JsResponse(0).toJsonString());
                return;
            }
            if (TextUtils.isEmpty(selectMedia.count)) selectMedia.count = "9";
            String explain = XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain);
            // Selection starts here only when this call returns true; otherwise it resumes in
            // onRequestPermissionsResult under PERMISSION_SELECT_MEDIA.
            if (Utils.requestPermissionsForActivity(activity, explain, PERMISSION_SELECT_MEDIA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                doSelectMedia(activity);
            }
        });
    }

    private void doSelectMedia(Activity activity) {
        // A "camera" source shoots a new photo; any other value opens the media picker.
        if ("camera".equals(selectMedia.sourceType)) {
            String imageFileName = String.format("JPEG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
            File imageFile = new File(Utils.getSubDirectory(activity, "pictures"), imageFileName);
            // The camera returns no path, so the target file is remembered here for
            // onActivityResult to read, or to delete on cancel.
            mSelectImage = new SelectImageBean(imageFileName, imageFile, imageFile.getAbsolutePath());
            // The camera app writes through a content URI whose authority is the package name plus
            // the provider_providerName string; the write grant lets it write there.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getString(R.string.provider_providerName), imageFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE);
        } else {
            Utils.openMediaPicker(selectMedia, activity, null, REQUEST_SELECT_MEDIA);
        }
    }

    /**
     * 上传文件: serverUrl 地址, localUrl 本地文件, fileName 上传时的文件名, inputName 表单字段, extend 其他字段
     */
    @JavascriptInterface
    public void uploadFile(String params) {
        JsUploadBean bean = TextUtils.isEmpty(params) ? null : JSON.parseObject(params, JsUploadBean.class);
        // The parameters pass only with a server URL, an existing local file and that file
        // accepted by isSharedStorageFile; otherwise the page gets code 0 "参数错误".
        if (bean == null || TextUtils.isEmpty(bean.getServerUrl()) || !new File(bean.getLocalUrl()).exists()
                || !NewsJavaScriptObjectInterface.isSharedStorageFile(bean.getLocalUrl())) {
            onResult("uploadFile", new JsResponse(0, "参数错误").toJsonString());
            return;
        }
        String newFile = bean.getLocalUrl();
        // With a fileName the file is copied, not moved, into the "upload" directory; getName
        // drops any folders, so "a/b.jpg" becomes "b.jpg". If the copy fails, the original path is
        // uploaded.
        if (!TextUtils.isEmpty(bean.getFileName())) {
            File renamed = new File(Utils.getSubDirectory(XSBCoreApplication.getInstance(), "upload"), new File(bean.getFileName()).getName());
            try {
                Utils.copyFile(new File(bean.getLocalUrl()), renamed);
                newFile = renamed.getAbsolutePath();
            } catch (IOException e) {
                safePrint("rename failed: " + e.getMessage());
            }
        }
        new UploadFileTask(bean, new UploadFileCallback(newFile, bean, this), ApiType.POST_UPLOAD).exe(newFile);
    }

    /**
     * 绑定微信: 已绑定直接成功, 否则授权后绑定到当前账号
     */
    @JavascriptInterface
    public void bindWx(String params) {
        if (!XSBCoreApplication.getInstance().isLogin()) {
            onResult("bindWx", new JsResponse(0, "请先登录").toJsonString());
            return;
        }
        BindWechatErrorHandler errorHandler = new BindWechatErrorHandler(this);
        // Fetches a WeChat access token first; on success the account detail for that token is
        // looked up and BindWechatAccountListener handles the next step, and any failure goes to
        // the error handler.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult
            public void success(AccessTokenResponse response) {
                new PassportApi().getAccountDetail(response.access_token, new BindWechatAccountListener(JsProxy.this));
            }

            @MvpNetResult(isSuccess = false)
            public void fail(String msg, int code) {
                errorHandler.invoke(msg, code);
            }
        }, NewsApplication.getApi().getWechatAccessToken(), 0);
    }

    /**
     * 未绑定微信时: 微信授权, 再把授权账号绑到当前账号
     */
    public void doBindWechat() {
        new Handler(Looper.getMainLooper()).post(this::authorizeWechat);
    }

    private void authorizeWechat() {
        Activity activity = activity();
        if (activity == null) {
            onResult("bindWx", new JsResponse(0).toJsonString());
            return;
        }
        BindWechatErrorHandler errorHandler = new BindWechatErrorHandler(this);
        // After WeChat authorization, the uid and token are bound to the current account's mobile,
        // null when there is no account; error, cancel and unsupported all reach the same handler
        // with code -1.
        new UMengOAuth(activity).to(PlatformType.WEIXIN).callback(new UMengOAuthSimpleListener() {
            @Override
            public void onComplete(PlatformType platformType, UMengOAuthUserInfo userInfo) {
                Account account = XSBCoreApplication.getInstance().getAccount();
                BindWechatResponseHandler responseHandler = new BindWechatResponseHandler(JsProxy.this, activity);
                CreateTaskFactory.createTask(new NetCallBack() {
                    @MvpNetResult
                    public void success(BindWechatResponse response) {
                        responseHandler.invoke(response);
                    }

                    @MvpNetResult(isSuccess = false)
                    public void fail(String msg, int code) {
                        errorHandler.invoke(msg, code);
                    }
                }, NewsApplication.getApi().bindThirdWechat(new BindWechatRequest(account == null ? null : account.mobile,
                        userInfo.getUid(), userInfo.getAccessToken(), 1)), 0);
            }

            @Override
            public void onError(PlatformType platformType, String msg) {
                errorHandler.invoke(msg, -1);
            }

            @Override
            public void onCancel(PlatformType platformType) {
                errorHandler.invoke("用户取消", -1);
            }

            @Override
            public void onNotSupported(PlatformType platformType, String msg) {
                errorHandler.invoke(msg, -1);
            }
        }).login();
    }

    /**
     * 定位, 结果在 onGetLocation 回传
     */
    @JavascriptInterface
    public void getLocation(String params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The flag is set before starting so the callback is accepted; a host that is neither
            // BaseFragment nor BaseActivity cannot locate, so the flag is reset and code 0 is sent
            // at once.
            locating = true;
            Object host = jumpHost();
            if (host instanceof BaseFragment) ((BaseFragment) host).startLocation();
            else if (host instanceof BaseActivity) ((BaseActivity) host).startLocation();
            else {
                locating = false;
                onResult("getLocation", new JsResponse(0).toJsonString());
            }
        });
    }

    public void onGetLocation(AMapLocation location, int reason) {
        if (!locating) return;
        locating = false;
        // A null location reports "定位失败"; a nonzero error code reports the error info of that
        // location.
        if (location == null || location.getErrorCode() != 0) {
            onResult("getLocation", new JsResponse(0, location == null ? "定位失败" : location.getErrorInfo()).toJsonString());
            return;
        }
        onResult("getLocation", new JsResponse(1).put("lat", location.getLatitude()).put("lon", location.getLongitude())
                .put("province", location.getProvince()).put("city", location.getCity()).put("district", location.getDistrict())
                .put("address", location.getAddress()).toJsonString());
    }

    /**
     * 打开分享面板
     */
    @JavascriptInterface
    public void share(String params) {
        // Parsed on the calling thread, before posting to the main thread.
        NewShareBean bean = TextUtils.isEmpty(params) ? null : JSON.parseObject(params, NewShareBean.class);
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = activity();
            if (bean == null || TextUtils.isEmpty(bean.getLink()) || activity == null) {
                onResult("share", new JsResponse(0, "参数错误").toJsonString());
                return;
            }
            UMengToolsInit.ShareBean shareBean = new UMengToolsInit.ShareBean(bean.getTitle(), bean.getLink(), bean.getImgUrl(), bean.getDesc());
            if (bean.getOnlyImageShare() == 1) shareBean.cardShareUrl = bean.getImgUrl();
            ShareUtils.showShareDialogWithListener(activity, shareBean, null, new ShareUtils.OnShareListener() {
                @Override
                public void onSuccess(PlatformType type, int index) {
                    JsProxy.this.onResult("share", new JsResponse(1).put("shareTo", type == null ? "" : type.name()).toJsonString());
                }

                @Override
                public void onError(PlatformType type, String msg) {
                    JsProxy.this.onResult("share", new JsResponse(0, msg).toJsonString());
                }

                @Override
                public void onCancel(PlatformType type) {
                    JsProxy.this.onResult("share", new JsResponse(0, "用户取消").toJsonString());
                }
            });
        });
    }

    /**
     * 扫码, 结果回传网页
     */
    @JavascriptInterface
    public void scanQrCode(String params) {
        Bundle bundle = new Bundle();
        // The scanner gets result type 0, and the scanned text returns under SCANNER_RESULT_KEY to
        // REQUEST_SCAN.
        bundle.putInt(NewsJavaScriptObjectInterface.handlerResultTypeKey, 0);
        JumpUtils.activityObjectJump(jumpHost(), XSBCoreApplication.getInstance().getString(R.string.ScannerActivityPath), bundle, REQUEST_SCAN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN) {
            // RESULT_OK sends the full user info; any other result sends code 0 with login 0.
            onResult("login", resultCode == Activity.RESULT_OK ? userInfo() : new JsResponse(0).put("login", 0).toJsonString());
        } else if (requestCode == REQUEST_SCAN) {
            String text = data == null ? null : data.getStringExtra(NewsJavaScriptObjectInterface.SCANNER_RESULT_KEY);
            onResult("scanQrCode", resultCode == Activity.RESULT_OK && text != null
                    ? new JsResponse(1).put("result", text).toJsonString() : new JsResponse(0, "用户取消").toJsonString());
        } else if (requestCode == REQUEST_SELECT_IMAGE) {
            Activity activity = activity();
            // A cancelled or unanswerable capture deletes the target file, clears mSelectImage and
            // reports "用户取消".
            if (resultCode != Activity.RESULT_OK || mSelectImage == null || activity == null) {
                if (mSelectImage != null && mSelectImage.getImageFile() != null) mSelectImage.getImageFile().delete();
                mSelectImage = null;
                onResult("selectImage", new JsResponse(0, "用户取消").toJsonString());
                return;
            }
            Utils.notifyImageSaved(activity, mSelectImage.getImageFile(), mSelectImage.getImageFileName());
            Zjrb_cp_select_mediaType type = new Zjrb_cp_select_mediaType();
            type.address = mSelectImage.getCurrentPhotoPath();
            type.mediaType = "jpg";
            // The scale width comes from resources, and -1 loads the original size; the bitmap
            // target sends the final reply.
            int width = activity.getResources().getInteger(R.integer.jssSdk_scaleWidth);
            GlideApp.with(activity).asBitmap().override(width != -1 ? width : Target.SIZE_ORIGINAL).load(type.address)
                    .into(new SingleMediaBitmapTarget(width, type, new ArrayList<>(), this, "selectImage"));
        } else if (requestCode == REQUEST_SELECT_MEDIA) {
            Activity activity = activity();
            // The picker returns the URIs and, when it can, their file paths in a parallel list
            // under these extras.
            ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra("extra_result_selection");
            List<String> paths = data == null ? null : data.getStringArrayListExtra("extra_result_selection_path");
            if (resultCode != Activity.RESULT_OK || uris == null || uris.isEmpty() || activity == null) {
                onResult("selectImage", new JsResponse(0, "用户取消").toJsonString());
                return;
            }
            int width = activity.getResources().getInteger(R.integer.jssSdk_scaleWidth);
            ArrayList<Zjrb_cp_select_mediaType> selected = new ArrayList<>();
            // A one-element array lets every target share and change one failure count; all
            // targets also share the selected list and the full URI list.
            int[] failed = {0};
            for (int i = 0; i < uris.size(); i++) {
                Uri uri = uris.get(i);
                // Takes the picker's path at the same index, and resolves the URI only when that
                // list is missing or shorter.
                String path = paths != null && i < paths.size() ? paths.get(i) : Utils.getPathFromUri(activity, uri, false);
                Zjrb_cp_select_mediaType type = new Zjrb_cp_select_mediaType();
                type.address = path;
                // The duration query parameter is read only from hierarchical URIs:
                // "...?duration=1500" gives 1500, and none gives -1.
                String duration = uri.isOpaque() ? null : uri.getQueryParameter("duration");
                type.duration = TextUtils.isEmpty(duration) ? -1 : Long.parseLong(duration);
                // Text after the last dot: "/a/b.mp4" gives "mp4"; with no dot lastIndexOf is -1,
                // so the whole path is kept.
                type.mediaType = path == null ? "" : path.substring(path.lastIndexOf('.') + 1);
                GlideApp.with(activity).asBitmap().override(width != -1 ? width : Target.SIZE_ORIGINAL).load(path)
                        .into(new MultiMediaBitmapTarget(width, type, selected, uris, this, "selectImage", failed));
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, List<String> permissions, List<Integer> grantResults) {
        if (requestCode == PERMISSION_SELECT_MEDIA && selectMedia != null) {
            Activity activity = activity();
            // Only the first grant result is checked; a camera source also needs CAMERA granted,
            // and otherwise the page gets "没有权限".
            if (!grantResults.isEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED && activity != null
                    && (!"camera".equals(selectMedia.sourceType)
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                doSelectMedia(activity);
            } else {
                onResult("selectImage", new JsResponse(0, "没有权限").toJsonString());
            }
        }
    }

    public void onDestroy() {
        // From here on, activity() returns null and onResult only logs.
        wrf = null;
        mSelectImage = null;
        selectMedia = null;
    }
}
