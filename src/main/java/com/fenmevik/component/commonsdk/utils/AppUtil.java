/*
 * App and device helpers built on PackageManager and Settings.Secure. They lead up to
 * getDeviceSignatureMap, which gathers device fields and a timestamp into a key-sorted map and
 * signs the values with MD5Util. getAppVersionAndCode reads the global Application, so it needs
 * Utils.init to have run. The shown helpers return an empty string instead of null or an exception
 * when a value is missing.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;

import java.util.Map;
import java.util.TreeMap;

public final class AppUtil {
    private AppUtil() {
    }

    /**
     * 当前安装的版本名, 例如 "1.0.1"; 升级接口用它和服务端最新版本比较
     */
    public static String getAppVersionAndCode() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string instead of throwing.
            return "";
        }
    }

    /**
     * manifest 中 application 的 meta-data 值, 没有时返回空串
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An absent key and a key with a null value both give "". String.valueOf turns
            // non-string meta-data into text, so integer meta-data 3 gives "3".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "" so that the signature string can still be built.
        return id == null ? "" : id;
    }

    /**
     * 设备注册参数 (/client): 设备信息加时间戳, sign 为按键名排序后各值拼接的 MD5
     */
    public static Map<String, String> getDeviceSignatureMap(Context context) {
        // TreeMap keeps the keys sorted, so values are joined in the order device_id, model,
        // os_version, platform, timestamp, version.
        Map<String, String> map = new TreeMap<>();
        map.put("device_id", getDeviceID(context));
        map.put("platform", "android");
        map.put("model", String.valueOf(Build.MODEL));
        map.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        map.put("version", getAppVersionAndCode());
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        // Only values enter the signed string, not keys. With values "abc", "X", "10", "android",
        // "100", "1.0" the input is "abcX10android1001.0".
        for (String value : map.values()) {
            sb.append(value);
        }
        // sign is added after the loop, so it is not part of its own input.
        map.put("sign", MD5Util.encodeByMD5(sb.toString()));
        return map;
    }
}
