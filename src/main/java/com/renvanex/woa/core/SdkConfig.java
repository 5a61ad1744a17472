/*
 * Reads app-wide settings once from the application's manifest meta-data into static fields;
 * AccountManager.init calls init, and the getters return null until then. Any exception while
 * reading is only printed, so fields not yet assigned keep their previous values.
 */
package com.renvanex.woa.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class SdkConfig {
    private static String appId;
    private static String groupId;
    private static String channelId;
    private static String areaId;
    private static boolean disableAutoSendGamePoint;

    public static String getAppId() {
        return appId;
    }

    /**
     * String.valueOf turns non-string meta-data values such as integers or booleans into text; a
     * null bundle or a missing key gives null.
     */
    private static String getMetaString(Bundle metaData, String key) {
        if (metaData != null && metaData.containsKey(key)) {
            return String.valueOf( metaData.get(key));
        }
        return null;
    }

    public static void init(Context context) {
        try {
            String packageName = context.getPackageName();
            Bundle bundle = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA).metaData;
            appId = getMetaString(bundle, "WOA_APP_ID");
            // WOA_APP_ID wins, and TD_APP_ID is read only when it is missing or empty.
            if (TextUtils.isEmpty(appId)) {
                appId = getMetaString(bundle, "TD_APP_ID");
            }
            channelId = getMetaString(bundle, "TD_CHANNEL_ID");
            groupId = getMetaString(bundle, "TD_GROUP_ID");
            areaId = getMetaString(bundle, "TD_AREA_ID");
            // A missing or empty area id falls back to "1".
            if (TextUtils.isEmpty(areaId)) {
                areaId = "1";
            }
            // Only the text "true" disables it; a boolean true in the meta-data also matches,
            // because String.valueOf turns it into "true".
            disableAutoSendGamePoint = "true".equals(getMetaString(bundle, "TD_DISABLE_AUTO_SEND_GP"));
            String autoSendMessage = "disable auto send game point " + disableAutoSendGamePoint;
            logConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAreaId() {
        return areaId;
    }
    
    public static void logConfig() {
        if (DebugFlag.isDebug()) {
            String appIdMessage = "appid is " + appId;
            String areaIdMessage = "areaId is " + areaId;
            String groupIdMessage = "groupId is " + groupId;
        }
    }
}
