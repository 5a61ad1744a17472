/*
 * Static device facts: phone identifier, locale, device name, screen size in pixels and a root
 * check. getImei and getDeviceName return fallbacks instead of failing when data or permission is
 * missing.
 */
package com.calbedor.ta.proguard.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.Locale;

public final class DeviceUtils
{
    private DeviceUtils()
    {
    }

    /**
     * Only with READ_PHONE_STATE granted, and only where the system still hands it out; else "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context)
    {
        try
        {
            // Checked first, so a missing permission returns "" without calling TelephonyManager.
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        }
        catch (Exception e)
        {
            // Systems that refuse getDeviceId even with the permission throw here, and that also
            // gives "".
            return "";
        }
    }

    public static Locale getCurrentLocale(Context context)
    {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * The name the user gave the device, else the model.
     */
    public static String getDeviceName(Context context)
    {
        // device_name is a global setting; when it is unset or context is null, Build.MODEL is
        // used instead.
        String name = context == null ? null : Settings.Global.getString(context.getContentResolver(), "device_name");
        return name == null ? Build.MODEL : name;
    }

    public static int getDisplayWidth()
    {
        // Read from system resources, so no window or Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight()
    {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isRooted()
    {
        // Returns true as soon as an su file exists in any of the three directories; the file's
        // permissions are not checked.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"})
        {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }
}
