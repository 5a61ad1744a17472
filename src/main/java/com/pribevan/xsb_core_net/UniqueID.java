package com.pribevan.xsb_core_net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * Device id that needs no permission: built once from the Build fields and a random part, then
 * kept in the app's preferences so it stays the same for this install.
 */
public class UniqueID {
    private static final String KEY = "xsb_pseudo_unique_id";

    /**
     * @param length number of hex characters of the id (at most 32), e.g. "24"
     */
    public static String getPseudoID(Context context, String length) {
        SharedPreferences sp = context.getSharedPreferences("xsb_core_net_device", Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            String buildPart = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
            id = new UUID(buildPart.hashCode(), UUID.randomUUID().getLeastSignificantBits()).toString().replace("-", "");
            sp.edit().putString(KEY, id).apply();
        }
        int n;
        try {
            n = Math.min(Integer.parseInt(length), id.length());
        } catch (NumberFormatException e) {
            n = id.length();
        }
        return id.substring(0, n);
    }
}
