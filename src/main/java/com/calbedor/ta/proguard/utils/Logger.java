package com.calbedor.ta.proguard.utils;

import android.util.Log;

/**
 * SDK log. i/w/e are the SDK's own trace; the ForDeveloper variants are what a host app sees while
 * the configure is debuggable ({@link #LOG_FOR_DEVELOPER}), errors always.
 */
public final class Logger
{
    private static final String TAG = "TASDK";

    public static volatile boolean LOG_FOR_DEVELOPER = false;

    private Logger()
    {
    }

    public static void i(String msg)
    {
        if (LOG_FOR_DEVELOPER) Log.i(TAG, msg);
    }

    public static void w(String msg)
    {
        Log.w(TAG, msg);
    }

    public static void w(String msg, Throwable tr)
    {
        Log.w(TAG, msg, tr);
    }

    public static void e(String msg, Throwable tr)
    {
        Log.e(TAG, msg, tr);
    }

    public static void iForDeveloper(String msg)
    {
        if (LOG_FOR_DEVELOPER) Log.i(TAG, msg);
    }

    public static void eForDeveloper(String msg, Throwable tr)
    {
        Log.e(TAG, msg, tr);
    }
}
