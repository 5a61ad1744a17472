/*
 * Tells whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.dravator.client;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageChecker {

    /**
     * 判断应用是否已安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for basic info only; whether the call succeeds is the whole answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
