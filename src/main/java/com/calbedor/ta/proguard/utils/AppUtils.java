/*
 * Static lookups of the app's package name, display label and version name, plus the default time
 * zone id.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.TimeZone;

public final class AppUtils
{
    private AppUtils()
    {
    }

    public static String getAppPackageName(Context context)
    {
        return context.getPackageName();
    }

    public static String getApplicationName(Context context)
    {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        // Null when the application info or its label is missing.
        return label == null ? null : label.toString();
    }

    public static String getVersionName(Context context)
    {
        try
        {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        }
        catch (Exception e)
        {
            // A failed package lookup gives null instead of an exception.
            return null;
        }
    }

    public static String getTimeZone()
    {
        // The JVM's default zone id, e.g. "UTC".
        return TimeZone.getDefault().getID();
    }
}
