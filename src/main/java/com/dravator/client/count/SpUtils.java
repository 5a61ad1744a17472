/*
 * Wraps one private SharedPreferences file named "spUtils", reached through getInstance, to store
 * strings and a timestamp. AppHolder.application must be set before the first getInstance call, or
 * the constructor fails.
 */
package com.dravator.client.count;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SpUtils {
    /**
     * Only the "spUtils" key is ever used, so the map holds at most one instance.
     */
    public static final HashMap<String, SpUtils> instances = new HashMap<>();

    public static final String XYCLOUD_COUNT_SP_ANDROID_ID = "xy_cloud_count_sp_appid";
    public static final String XYCLOUD_COUNT_SP_TIME = "xy_cloud_count_sp_time";
    public SharedPreferences prefs;

    public SpUtils(String spName) {
        prefs = AppHolder.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked lookup; the map is read and written only while holding the class lock.
     */
    public static synchronized SpUtils getInstance() {
        SpUtils spUtils = instances.get("spUtils");
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get("spUtils");
                if (spUtils == null) {
                    spUtils = new SpUtils("spUtils");
                    instances.put("spUtils", spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * apply() writes to disk in the background, but a following getString already sees the new
     * value.
     */
    public final void putString2(@NonNull String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public final String getString(@NonNull String key) {
        // A missing key returns "", not null.
        return prefs.getString(key, "");
    }

    /**
     * Stores the value under XYCLOUD_COUNT_SP_TIME, replacing any earlier value.
     */
    public final void saveTime(long value) {
        prefs.edit().putLong(XYCLOUD_COUNT_SP_TIME, value).apply();
    }
}
