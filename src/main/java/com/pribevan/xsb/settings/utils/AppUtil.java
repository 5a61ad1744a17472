/*
 * Static, stateless helpers that hash strings to MD5 hex, read the running app's version code,
 * version name, label and icon, and open HTTP or HTTPS connections. The package lookups share one
 * pattern: getPackageName supplies the app's own package, getPackageInfo fetches its record with
 * no extra flags, and a NameNotFoundException is printed and turned into a fallback value.
 */
package com.pribevan.xsb.settings.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

public class AppUtil {

    /**
     * Writes two characters per byte, high nibble first, so the output is twice the input length;
     * masking with 0xF0 before the unsigned shift keeps negative bytes in range, e.g. byte -91
     * (0xA5) gives hex[10] then hex[5].
     */
    static char[] bytesToHexChars(byte[] bytes, char[] hex) {
        int size = bytes.length;
        char result[] = new char[size << 1];
        for (int index = 0, i = 0; index < size; index++) {
            result[i++] = hex[(bytes[index] & 0xF0) >>> 4];
            result[i++] = hex[bytes[index] & 0xF];
        }
        return result;
    }

    /**
     * Hashes the UTF-8 bytes of str and returns the 16-byte digest as 32 lowercase hex characters;
     * any exception is printed and yields null, while a null str throws before the try.
     */
    public static String md5(String str) {
        byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            bytes = messageDigest.digest();
            char[] chars = bytesToHexChars(bytes, "0123456789abcdef".toCharArray());
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns -1 when the package lookup fails.
     */
    public static int getVersionCode(Application app) {
        int versionCode = -1;
        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                AppUtil.getPackageName(app), 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Returns the app's label as loaded by PackageManager, or null when the lookup fails; no
     * version is read despite the local variable's name.
     */
    public static String getAppName(Application app) {
        String versionName = null;
        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                AppUtil.getPackageName(app), 0);
            if (packageInfo != null) {
                versionName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionName(Application app) {
        String versionName = null;
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(
                AppUtil.getPackageName(app), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns null when the lookup fails or yields no PackageInfo.
     */
    public static Drawable getAppIcon(Application app) {
        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                AppUtil.getPackageName(app), 0);
            return packageInfo != null ? packageInfo.applicationInfo.loadIcon(packageManager) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageName(Application application) {
        return application.getPackageName();
    }

    /**
     * Both branches return an unconnected connection from url.openConnection(); the https branch
     * only narrows the type before returning it.
     */
    public static HttpURLConnection openHttpConnection(URL url) throws Exception {
        // Only a URL whose scheme is https takes this branch, so the cast holds.
        if ("https".equalsIgnoreCase(url.getProtocol())) {
            // Uses the platform's default certificate validation
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
            return urlConnection;
        } else {
            return (HttpURLConnection) url.openConnection();
        }
    }
}
