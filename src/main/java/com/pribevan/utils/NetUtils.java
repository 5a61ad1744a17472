/*
 * Classifies the device's active connection through ConnectivityManager and reports whether any
 * usable network is present. Each static method looks up the system service separately, and the
 * two handle a missing service in opposite ways.
 */
package com.pribevan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 网络判断，wap接入(非wifi接入)需用代理
 */
public class NetUtils {
    /**
     * Return codes of getNetworkType; NONE also covers cases the method cannot classify.
     */
    public static final int NETWORK_NONE = 0; // 没有网络链接
    public static final int NETWORK_WIFI = 1; // wifi链接
    public static final int NETWORK_MOBILE = 2; // wap代理接入
    public static final int NETWORK_CMNET = 3; // net接入

    public static int getNetworkType(Context context) {
        int netType = NETWORK_NONE;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return netType;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        // A mobile connection with empty extra info falls through and stays NETWORK_NONE;
        // otherwise "CMNET" in any letter case gives CMNET, and any other value gives MOBILE.
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extra = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extra)) {
                if (extra.toLowerCase(Locale.ENGLISH).equals("cmnet")) {
                    netType = NETWORK_CMNET;
                } else {
                    netType = NETWORK_MOBILE;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NETWORK_WIFI;
        }
        return netType;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike getNetworkType, a missing service is reported as available here.
        if (manager == null) {
            return true;
        }
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        if (networkinfo == null || !networkinfo.isAvailable()) {
            return false;
        }
        return true;
    }
}
