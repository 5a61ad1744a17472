/*
 * Static helpers for locale-fixed formatting, a millisecond timestamp string, null-tolerant map
 * reads, and a check of whether the running process is the app's main one.
 */
package com.calbedor.ta.proguard.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class Utils
{
    private Utils()
    {
    }

    public static String formatString(String format, Object... args)
    {
        // Locale.US keeps digits and decimal points fixed whatever the device locale, e.g. %.1f of
        // 2.5 gives 2.5, not 2,5.
        return String.format(Locale.US, format, args);
    }

    /**
     * Time as the server reads it, e.g. 2026-12-14 10:20:30.456.
     */
    public static String formatTaTime(long time)
    {
        // A new formatter is made for each call because SimpleDateFormat is not thread-safe; it
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }

    public static String getSafeString(Map<String, Object> map, String key)
    {
        Object value = map == null ? null : map.get(key);
        return value == null ? null : value.toString();
    }

    public static boolean isMainProcess(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the process list can't be read, or the pid is not found below, the answer is true.
        if (am == null || am.getRunningAppProcesses() == null) return true;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses())
        {
            if (info.pid == pid)
            {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
