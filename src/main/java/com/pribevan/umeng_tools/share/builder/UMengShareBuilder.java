/*
 * Builds and fires a UMeng text share from an Activity: callers set a platform, optional text and
 * an optional listener, then call share. share initialises the SDK if needed, stops early when
 * UMengTools rejects the platform or the storage permissions, and otherwise gives text, platform
 * and a wrapped listener to ShareAction. SDK keys come from the static putKey map or from manifest
 * meta-data, chosen by a boolean resource.
 */
package com.pribevan.umeng_tools.share.builder;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.pribevan.umeng_tools.R;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.AnalyticsType;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.listener.UMShareListenerWrapper;
import com.pribevan.umeng_tools.share.listener.UMengShareListener;

import java.util.HashMap;
import java.util.Map;

public class UMengShareBuilder {
    protected Context mContext;
    protected ShareAction mShareAction;

    protected PlatformType mPlatformType;
    protected String mText;
    protected UMengShareListener mUMengShareListener;

    /**
     * Only an Activity is accepted because ShareAction is built from one; that single ShareAction
     * is reused by share.
     */
    public UMengShareBuilder(@NonNull Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be an activity");
        }
        mContext = context;
        mShareAction = new ShareAction((Activity) context);
    }

    public UMengShareBuilder platform(@NonNull PlatformType platformType) {
        if (platformType == null) {
            throw new IllegalArgumentException("platformType is null");
        }

        mPlatformType = platformType;
        return this;
    }

    /**
     * Blank text such as "  " is rejected, so a successful call always leaves mText non-blank.
     */
    public UMengShareBuilder text(@NonNull String text) {
        if (text == null || text.trim().length() == 0) {
            throw new IllegalArgumentException("text is null or empty");
        }
        mText = text;
        return this;
    }

    public UMengShareBuilder callback(@Nullable UMengShareListener UMengShareListener) {
        mUMengShareListener = UMengShareListener;
        return this;
    }


    public void share() {
        // Initialises with logging off and isFirst true, so UMengTools.create is used; skipped
        // when the SDK already reports initialised or the application context is not an
        // Application.
        if (!UMConfigure.getInitStatus() && mContext.getApplicationContext() instanceof Application) {
            initUMengTools(((Application) mContext.getApplicationContext()), false, true);
        }

        // share needs platform to have been called first, since mPlatformType is dereferenced for
        // getMedia below.
        if (!UMengTools.isSupported(mContext, mPlatformType, mUMengShareListener)) {
            return;
        }

        final Resources resources = mContext.getResources();
        // The storage permission check runs only when the isCheckPermission boolean resource is
        // true.
        Boolean isCheckPermission = resources.getBoolean(R.bool.isCheckPermission);
        if (isCheckPermission && UMengTools.isPermissionDenied(mContext, mPlatformType, mUMengShareListener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return; // 标记了检查权限，还对应权限不足的，结束本次流程回调，不执行下面的代码
        }

        // Checked again because text may never have been called, leaving mText null, in which case
        // no text is attached.
        if (mText != null && mText.trim().length() > 0) {
            mShareAction.withText(mText);
        }

        // The wrapper turns UMeng callbacks into PlatformType callbacks on the listener; all calls
        // chain on the same ShareAction.
        mShareAction.setPlatform(mPlatformType.getMedia()).setCallback(new UMShareListenerWrapper(mUMengShareListener)).share();
    }


    /**
     * Shared by every builder in the process and read by getMetaDataValue when meta-data lookup is
     * off.
     */
    public static final Map<String, String> keys = new HashMap<>();

    /**
     * Keeps the first non-empty value per key: putKey("QQ_APP_ID", "a") then putKey("QQ_APP_ID",
     * "b") leaves "a", and a null or empty value stores nothing.
     */
    public static void putKey(String key, String value) {
        if (!TextUtils.isEmpty(value) && !keys.containsKey(key)) {
            keys.put(key, value);
        }
    }

    /**
     * The map path returns null for a key never put, while the meta-data path returns an empty
     * string when meta-data or the key is missing; callers treat both as absent via
     * TextUtils.isEmpty. Integer meta-data is turned into its decimal string.
     */
    private static String getMetaDataValue(Application application, String key, boolean isLog) {
        final Resources resources = application.getResources();
        Boolean isGetKeyFromMata = resources.getBoolean(R.bool.isGetKeyFromMata);
        if (!isGetKeyFromMata) { // 把 app 的 keys 手动传递给 keys
            return keys.get(key);
        } else {
            ApplicationInfo appInfo = application.getApplicationInfo();
            if (appInfo == null || appInfo.metaData == null) {
                return "";
            }
            Object value = appInfo.metaData.get(key);
            if (value == null) {
                return "";
            } else if (value instanceof String) {
                return (String) value;
            } else if (value instanceof Integer) {
                return String.valueOf(value);
            } else {
                return value.toString();
            }
        }
    }

    /**
     * isFirst picks create for a first initialisation and onCreateAgain otherwise. A platform is
     * configured only when its id is non-empty, and its secret is read only then. Analytics auto
     * tracking is off, with a session timeout of 30 * 1000 = 30000 and exceptions captured.
     */
    public static void initUMengTools(Application application, boolean isPrintLog, boolean isFirst) {
        String QQAppId = getMetaDataValue(application, "QQ_APP_ID", isPrintLog);
        String WiXinAppId = getMetaDataValue(application, "WiXin_APP_ID", isPrintLog);
        String SinaWeiboId = getMetaDataValue(application, "SinaWeibo_Id", isPrintLog);
        String DingDingId = getMetaDataValue(application, "DingDing", isPrintLog);

        UMengTools uMengTools;
        if (isFirst) {
            uMengTools = UMengTools.create(application);
        } else {
            uMengTools = UMengTools.onCreateAgain(application);
        }
        uMengTools
                .setLogEnabled(isPrintLog)
                .setEncryptEnabled(true)
                .setNeedAuthOn3rdLogin(true)
        ;

        if (!TextUtils.isEmpty(QQAppId)) {
            uMengTools.setQQZone(QQAppId, getMetaDataValue(application, "QQ_APP_KEY", isPrintLog));
        }
        if (!TextUtils.isEmpty(WiXinAppId)) {
            uMengTools.setWeixin(WiXinAppId, getMetaDataValue(application, "WiXin_APP_Secret", isPrintLog));
        }
        if (!TextUtils.isEmpty(SinaWeiboId)) {
            uMengTools.setSinaWeibo(SinaWeiboId, getMetaDataValue(application, "SinaWeibo_Secret", isPrintLog), getMetaDataValue(application, "SinaWeibo_RedirectUrl", isPrintLog));
        }
        if (!TextUtils.isEmpty(DingDingId)) {
            uMengTools.setDingDing(DingDingId);
        }

        uMengTools
                .setAnalyticsAutoTrack(false)
                .setAnalyticsSessionTimeout(30 * 1000L)
                .setAnalyticsType(AnalyticsType.NORMAL)
                .setAnalyticsWithExceptions(true)
        ;
    }

}
