/*
 * Reads identifiers from the app's manifest meta-data once, in init, and keeps them in static
 * fields for the getters to return. Until init runs, or if it fails early, the getters return
 * null.
 */
package com.renvanex.passport.entry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class EntryInfo {

    private static String appId;
    private static String channelId;
    private static String areaId;

    private static final String KEY_APP_ID = "TD_APP_ID";
    private static final String KEY_CHANNEL_ID = "TD_CHANNEL_ID";
    private static final String KEY_AREA_ID = "TD_AREA_ID";

    public static void init(Context context) {
        try {
            String packageName = context.getPackageName();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // The WOA_APP_ID entry wins, and TD_APP_ID is read only when that entry is absent or
            // empty.
            appId = getMetaDataValue(bundle, "WOA_APP_ID");
            if (TextUtils.isEmpty(appId)) {
                appId = getMetaDataValue(bundle, KEY_APP_ID);
            }
            channelId = getMetaDataValue(bundle, KEY_CHANNEL_ID);
            areaId = getMetaDataValue(bundle, KEY_AREA_ID);
            // A missing or empty area id falls back to "1", while channelId stays null when
            // absent.
            if (TextUtils.isEmpty(areaId)) {
                areaId = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getMetaDataValue(Bundle bundle, String key) {
        if (null != bundle && bundle.containsKey(key)) {
            // String.valueOf turns non-string values such as integers into text, and a key mapped
            // to null gives "null".
            return String.valueOf(bundle.get(key));
        }
        return null;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getAreaId() {
        return areaId;
    }

}
