/*
 * Wraps an analytics and sharing library for activities. It tags page start and end, initialises
 * and releases the library, and sends a member-type task request. Its two share entry points, one
 * for links and one for bitmaps, follow the same path. A null platform copies text to the
 * clipboard. Otherwise the platform must be supported, a builder is built and stored on a
 * BaseActivity, storage permissions are checked, and the share starts. When permission is
 * requested the method returns false, and the share can resume later through
 * onRequestPermissionsResult with the stored builder.
 */
package com.pribevan.mvp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.mvp.Api;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseTaskRequest;
import com.pribevan.mvp.R;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.analytics.UMengAnalytics;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.UMengShare;
import com.pribevan.umeng_tools.share.builder.UMengShareBuilder;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class UMengToolsInit {
    /**
     * Request code passed with every storage-permission request below, so a caller can match it in
     * its permission-result callback before resuming the share.
     */
    public static final int requestPermissionsCode = 10101;//权限申请码
    /**
     * UMengTools 保存数据<br>
     * type:分享内容的类型<br>
     * title:分享的标题<br>
     * message:分享内容的简介<br>
     * imgUrl:分享图片途径<br>
     * bitmap 分享图片的bitmap格式<br>
     * link 分享的链接的地址<br>
     * operateImageUrl 是否处理imageUrl<br>
     * cardShareUrl 分享卡片路径(可不填)
     */
    public static class ShareBean {
        /**
         * Only the value 1 makes shareBeanImgAddWatermark append the watermark parameter to
         * imgUrl; any other value keeps the URL unchanged.
         */
        public int type;
        public String title;
        public String link;
        public String message;
        public String imgUrl;
        /**
         * Used by sharePlatformType only when imgUrl is empty or images are turned off by the
         * mvp_share_noImg flag.
         */
        public Bitmap bitmap;
        public String cardShareUrl;
        // 是否处理imageUrl
        public boolean operateImageUrl = false;

        public ShareBean(String title, String link, String imgUrl, String message) {
            this.title = title;
            this.link = link;
            this.imgUrl = imgUrl;
            this.message = message;
        }

        /**
         * Returns this, so the flag can be chained after the four-argument constructor.
         */
        public ShareBean operateImageUrl(boolean operateImageUrl) {
            this.operateImageUrl = operateImageUrl;
            return this;
        }

        /**
         * Delegates to the four-argument constructor first, so the flag is set after the text
         * fields.
         */
        public ShareBean(String title, String link, String imgUrl, String message, boolean operateImageUrl) {
            this(title, link, imgUrl, message);
            this.operateImageUrl = operateImageUrl;
        }
    }
    /**
     * Both fields of the request get the same member_type before the request is forwarded to the
     * overload below.
     */
    public static <V> void doTask(V v, int member_type) {
        BaseTaskRequest baseTaskRequest = new BaseTaskRequest();
        baseTaskRequest.memberType=member_type;
        baseTaskRequest.member_type = member_type;
        doTask(v,baseTaskRequest);
    }
    public static <V> void doTask( V v, BaseTaskRequest baseTaskRequest) {
        // The service call built from Api.doTask is handed with v to the task factory; v passes
        // through untouched.
        CreateTaskFactory.createTask(v, CreateTaskFactory.createService(Api.class).doTask(baseTaskRequest), 100);
    }

    /**
     * Reads a manifest meta-data entry as text, giving an empty string when the info, its metadata
     * or the key is missing; for example an Integer 12345 becomes "12345", and other types use
     * toString.
     */
    private static String getMetaDataValue(ApplicationInfo applicationInfo, String key, boolean isShowLog) {
        if (applicationInfo == null || applicationInfo.metaData == null) return "";
        String apiKey = "";
        Object apiObj = applicationInfo.metaData.get(key);
        // When logging is on, the key and raw value are written at error level, with "null" for a
        // missing key.
        if (isShowLog)
            Log.e("----UMengToolsInit--->", "---key:" + key + "---value:" + (apiObj == null ? null : apiObj.toString()));
        if (apiObj == null) return apiKey;
        if (apiObj instanceof String) {
            apiKey = (String) apiObj;
        } else if (apiObj instanceof Integer) {
            apiKey = String.valueOf(apiObj);
        } else {
            apiKey = apiObj.toString();
        }
        return apiKey;
    }

    /**
     * The page name is the activity's fully qualified class name, so start and end must be called
     * with the same activity for the names to match.
     */
    public static void onPageEnd(AppCompatActivity appCompatActivity) {
        UMengAnalytics.onPageEnd(appCompatActivity, appCompatActivity.getClass().getName());
    }
    public static void onPageStart(AppCompatActivity appCompatActivity) {
        UMengAnalytics.onPageStart(appCompatActivity, appCompatActivity.getClass().getName());
    }
    /**
     * Only imgBuilder decides whether sharing runs again here: with a non-null builder the share
     * restarts through the same callback wrapper, and with null nothing happens.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, UMengShare.ImageBuilder imgBuilder, UMengShareSimpleListener shareListener){
        //权限申请成功后，继续分享
        if (imgBuilder != null) {
            share(activity, imgBuilder, shareListener).share();
        }
    }

    public static void initUMengTools(Application application, boolean isShowLog) {
        // The third argument to the library init is always false here.
        UMengShareBuilder.initUMengTools(application, isShowLog, false);
    }

    /**
     * 判断是图片是否可以分享，并进行分享<br>
     * type为null时复制copyLink到粘贴板
     */
    public static boolean shareImagePlatformType(Activity activity, PlatformType platformType, Bitmap bitmap, String copyLink) {
        // Same as the full overload but with no result listener.
        return shareImagePlatformType(activity, platformType, bitmap, null, copyLink);
    }

    /**
     * Returns true when the link was copied or the share was started, and false when the platform
     * is unsupported or a permission request is pending.
     */
    public static boolean shareImagePlatformType(Activity activity, PlatformType platformType, Bitmap bitmap, UMengShareSimpleListener share_listener, String copyLink) {
        //type为null，是复制链接
        if (platformType == null) {
            ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a clipboard service nothing is copied and no toast is shown, yet the method
            // still returns true.
            if (mClipboardManager != null) {
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("text/plain", copyLink));
                Toast.makeText(activity, "已经复制到粘贴板", Toast.LENGTH_SHORT).show();
            }
            //复制链接，固定返回true
            return true;
        }
        boolean noSupport = !UMengTools.isSupported(activity, platformType, null);
        if (noSupport) {
            // The message is a formatted string resource filled with the platform's display name.
            Toast.makeText(activity, String.format(activity.getString(R.string.share_noSupport_type), platformType.getName()), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The builder is stored on a BaseActivity before any permission check, so it can be reused
        // after a permission request returns.
        UMengShare.ImageBuilder imgBuilder = new UMengShare.ImageBuilder(activity)
                .image(bitmap)
                .platform(platformType);
        //以下为处理多平台时，进行内部回调处理
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setShareBuilder(imgBuilder);
            ((BaseActivity) activity).setShareListener(share_listener);
        }

        // This resource flag makes every platform require both storage permissions before sharing.
        boolean isNeedCheckPermission = activity.getResources().getBoolean(R.bool.isNeedCheckSharePermission);
        if (isNeedCheckPermission && (PermissionsUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            //需要检查权限且未授权时，先申请读写权限
            PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_external_explain), requestPermissionsCode, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Both permissions are requested even if only one is missing, and false tells the
            // caller the share waits on the permission result.
            return false;
        }

        // When the flag is off, platforms other than QQ and QZONE share at once with no permission
        // check.
        if (platformType != PlatformType.QZONE && platformType != PlatformType.QQ) {//非qq和空间，直接分享
            share(activity, imgBuilder, share_listener).share();
            return true;
        }
        //qq和空间，在申请完权限回调后，申请完权限后再进行分享
        if (PermissionsUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // QQ and QZONE share immediately only when both read and write storage are already
            // granted.
            share(activity, imgBuilder, share_listener).share();
            return true;
        } else {
            //动态申请读写权限，在回调处进行分享
            PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_external_explain), requestPermissionsCode, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
    }

    /**
     * 检查是否支持当前平台分享(开启相应平台APP中需要权限申请，这里添加权限申请处理工具<PermissionsUtils>)
     * 并唤起分享<br>
     * 复制链接时固定返回true
     */
    public static boolean sharePlatformType(Activity activity, PlatformType platformType, final ShareBean shareBean) {
        // Same as the full overload but with no result listener.
        return sharePlatformType(activity, platformType, shareBean, null);
    }

    public static boolean sharePlatformType(Activity activity, PlatformType platformType, final ShareBean shareBean, UMengShareSimpleListener listener) {
        //type为null，是复制链接
        if (platformType == null) {
            ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (mClipboardManager != null) {
                // The copied text is shareBean.link, with the resource string toast instead of the
                // fixed text used for images.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("text/plain", shareBean.link));
                Toast.makeText(activity, R.string.xsb_mvp_copy_link, Toast.LENGTH_SHORT).show();
            }
            // 复制链接，固定返回true
            return true;
        }
        boolean noSupport = !UMengTools.isSupported(activity, platformType, null);
        if (noSupport) {
            Toast.makeText(activity, String.format(activity.getString(R.string.share_noSupport_type), platformType.getName()), Toast.LENGTH_SHORT).show();
            return false;
        }
        UMengShare.LinkBuilder linkBuilder = new UMengShare.LinkBuilder(activity);
        // The link URL is set without checks; title, description and image each fall back to a
        // resource when shareBean leaves them empty.
        linkBuilder.url(shareBean.link);

        if (!TextUtils.isEmpty(shareBean.title)) {//使用shareBean里面的title
            linkBuilder.title(shareBean.title);
        } else {//没有时使用默认title
            linkBuilder.title(activity.getString(R.string.share_default_title_link));
        }

        if (!TextUtils.isEmpty(shareBean.message)) {//summary使用shareBean里面的message
            linkBuilder.description(shareBean.message);
        } else {//没有时使用默认linkSummary
            linkBuilder.description(activity.getString(R.string.share_default_summary));
        }
        //shareBean里面有标题图片
        if (!TextUtils.isEmpty(shareBean.imgUrl) && !XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.mvp_share_noImg)) {
            //分享链接有水印的图片
            shareBeanImgAddWatermark(linkBuilder, shareBean);
        } else if (shareBean.bitmap != null) {
            // Image priority: imgUrl when present and not turned off by mvp_share_noImg, then
            // bitmap, then the launcher share mipmap.
            linkBuilder.image(shareBean.bitmap);
        } else {
            //没有imgUrl图片时使用默认图片
            linkBuilder.image(R.mipmap.ic_launcher_share);
        }
        // The platform is set after the content, then the builder is stored on a BaseActivity for
        // later reuse.
        linkBuilder.platform(platformType);
        //以下为处理多平台时，进行内部回调处理
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setShareBuilder(linkBuilder);
            ((BaseActivity) activity).setShareListener(listener);
        }

        boolean isNeedCheckPermission = activity.getResources().getBoolean(R.bool.isNeedCheckSharePermission);
        if (isNeedCheckPermission && (PermissionsUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            //需要检查权限且未授权时，先申请读写权限
            PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_external_explain), requestPermissionsCode, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Mirrors the image path: both permissions are requested and the share is left to the
            // permission result.
            return false;
        }

        // Without the permission flag, only QQ and QZONE go through the permission check below.
        if (platformType != PlatformType.QQ && platformType != PlatformType.QZONE) {//非qq和空间，直接分享
            share(activity, linkBuilder, listener).share();
            return true;
        }
        //qq和空间，在申请完权限回调后，申请完权限后再进行分享
        if (PermissionsUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            share(activity, linkBuilder, listener).share();
            return true;
        } else {
            //动态申请读写权限，在回调处进行分享
            PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getResources().getString(R.string.permissions_external_explain), requestPermissionsCode, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
    }

    /**
     * 释放组件<br>
     */
    public static void release(Context context) {
        // A null context is ignored rather than passed to the library.
        if (context == null) return;
        UMengTools.release(context);
    }

    /**
     * xsb 拼接水印参数
     */

    public static void shareBeanImgAddWatermark(UMengShare.LinkBuilder linkBuilder, final ShareBean shareBean) {
        String imgUrl = null;
        //type为1时拼接水印参数
        if (shareBean.type == 1) {
            // The watermark parameter comes from a string resource, so its content is set by the
            // app's resources rather than in code.
            String watermarkParam = XSBCoreApplication.getInstance().getString(R.string.shareBeanImgAddWatermark);
            if (!TextUtils.isEmpty(watermarkParam)) {
                // The separator depends on an existing query: "img.jpg" becomes "img.jpg?p", while
                // "img.jpg?x=1" becomes "img.jpg?x=1&p".
                imgUrl = shareBean.imgUrl.contains("?") ? shareBean.imgUrl + "&" + watermarkParam : shareBean.imgUrl + "?" + watermarkParam;
            } else {
                // An empty resource leaves the URL unchanged, even for type 1.
                imgUrl = shareBean.imgUrl;
            }
            linkBuilder.image(imgUrl);
        } else {
            //其他类型不拼接水印
            linkBuilder.image(shareBean.imgUrl);
        }

    }

    private static UMengShareBuilder share(Activity activity, UMengShareBuilder builder, final UMengShareSimpleListener listener) {
        // Each callback forwards to listener only when it is non-null, so callers may pass null;
        // the builder is returned so the caller invokes share() itself.
        return builder.callback(new UMengShareSimpleListener() {
            @Override
            public void onResult(PlatformType platformType) {
                if (listener != null) listener.onResult(platformType);
            }

            @Override
            public void onNotSupported(PlatformType platformType, String s) {
                if (listener != null) listener.onNotSupported(platformType, s);
            }

            @Override
            public void onError(PlatformType platformType, String s) {
                if (listener != null) listener.onError(platformType, s);
            }

            @Override
            public void onPermissionDenied(PlatformType platformType, String... permissions) {
                if (listener != null) listener.onPermissionDenied(platformType, permissions);
            }

            @Override
            public void onCancel(PlatformType platformType) {
                if (listener != null) listener.onCancel(platformType);
            }

            @Override
            public void onStart(PlatformType share_media) {
                if (listener != null) listener.onStart(share_media);
            }

            @Override
            public void onCopyLink(boolean isSuccess, String s, String platformName) {
                // Copy-link results are forwarded like the others, with the success flag, text and
                // platform name passed through unchanged.
                if (listener != null) listener.onCopyLink(isSuccess, s, platformName);
            }
        });
    }
}
