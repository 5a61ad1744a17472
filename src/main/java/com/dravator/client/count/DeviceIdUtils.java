/*
 * Returns a stable device id. It reuses the id cached in SpUtils if there is one; otherwise it
 * derives one from ANDROID_ID, then from the telephony device id when permission is granted, and
 * last from a random UUID. It stores the id without dashes and returns it, or returns "" on any
 * exception.
 */
package com.dravator.client.count;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdUtils {
    @SuppressLint("HardwareIds")
    public static String getDeviceId2() {
        try {
            // Needs AppHolder.application to be set; if it is null the exception is caught and ""
            // is returned.
            String appId = SpUtils.getInstance().getString(SpUtils.XYCLOUD_COUNT_SP_ANDROID_ID);
            if (TextUtils.isEmpty(appId)) {
                String androidID = Settings.Secure.getString(AppHolder.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

                if (!TextUtils.isEmpty(androidID)) {
                    // A name-based UUID gives the same id for the same ANDROID_ID, so reinstalling
                    // on the same device keeps it.
                    appId = UUID.nameUUIDFromBytes(androidID.getBytes(StandardCharsets.UTF_8)).toString();
                } else {
                    if (ContextCompat.checkSelfPermission(AppHolder.getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager tm = (TelephonyManager) AppHolder.getApplication()
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        String deviceId = null;
                        try {
                            deviceId = tm.getDeviceId();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(deviceId)) {
                            appId = UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString();
                        }
                    }
                }
                // A random fallback is kept only because it is cached; without the cache each call
                // would produce a new id.
                if (TextUtils.isEmpty(appId)) {
                    appId = UUID.randomUUID().toString();
                }
                // Removing the four dashes turns the 36-character UUID text into 32 hex
                // characters.
                appId = appId.replace("-", "");
                SpUtils.getInstance().putString2(SpUtils.XYCLOUD_COUNT_SP_ANDROID_ID, appId);
                return appId;
            }
            return appId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; nothing is cached, so the next call tries again.
        return "";
    }
}
