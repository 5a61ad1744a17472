/*
 * Reports whether all given permissions are granted to the app: false for a null context, at the
 * first denied permission, or on any throwable during the reflective check, and true when no
 * permissions are passed.
 */
package com.pribevan.umeng_tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class PermissionUtil {

    public static boolean checkPermission(Context context, String... permission) {
        if (context == null) {
            return false;
        }
        // On API 23 and above, Context.checkSelfPermission is invoked by reflection; older
        // versions ask PackageManager about the app's own package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> contextCompat = Class.forName("android.content.Context");
                Method checkSelfPermission = contextCompat.getMethod("checkSelfPermission", String.class);
                for (String permit : permission) {
                    int result = (Integer) checkSelfPermission.invoke(context, permit);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (Throwable e) {
                return false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            for (String permit : permission) {
                if (pm.checkPermission(permit, packageName) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
