package com.calbedor.ta.proguard.utils;

import android.util.SparseArray;

/**
 * API level -> Android version name, sent as the OS version ("ov").
 */
public final class AndroidSDKVersionMap
{
    private static final AndroidSDKVersionMap INSTANCE = new AndroidSDKVersionMap();

    private final SparseArray<String> versions = new SparseArray<>();

    private AndroidSDKVersionMap()
    {
        String[] names = {"5.0", "5.1", "6.0", "7.0", "7.1", "8.0", "8.1", "9", "10", "11", "12", "12L", "13", "14", "15"};
        for (int i = 0; i < names.length; i++)
        {
            versions.put(21 + i, names[i]);
        }
    }

    public static AndroidSDKVersionMap getInstance()
    {
        return INSTANCE;
    }

    /**
     * An unknown level is given as "API n".
     */
    public String get(int sdkInt)
    {
        return versions.get(sdkInt, "API " + sdkInt);
    }
}
