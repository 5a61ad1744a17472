/*
 * Static get/set helpers over one private SharedPreferences file named by NAME. Each call looks
 * the file up again from the Context it is given, so callers keep no preferences object, and any
 * Context of the app reaches the same data.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public final class SharedPrefsUtils
{
    private static final String NAME = "com.tasdk.prefs";

    private SharedPrefsUtils()
    {
    }

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key)
    {
        // Returns null when the key is absent; only the int, long and boolean getters take a
        // caller default.
        return prefs(context).getString(key, null);
    }

    public static void setStringPreference(Context context, String key, String value)
    {
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value, but a crash right after may lose the write.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getIntegerPreference(Context context, String key, int defValue)
    {
        return prefs(context).getInt(key, defValue);
    }

    public static void setIntegerPreference(Context context, String key, int value)
    {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongPreference(Context context, String key, long defValue)
    {
        return prefs(context).getLong(key, defValue);
    }

    public static void setLongPreference(Context context, String key, long value)
    {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defValue)
    {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value)
    {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
