/*
 * Holds a helper that opens the system settings screen for this app's notifications.
 */
package com.pribevan.xsb.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 设置页用到的系统设置入口
 */
public class SettingUtils {

    /**
     * 打开本应用的通知设置(推送开关), 系统不支持时打开应用详情页
     */
    public static void openPushSetting(Activity activity) {
        Intent intent;
        // Android 8.0 added a per-app notification screen addressed by a package extra; older
        // versions open the app details page by package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
