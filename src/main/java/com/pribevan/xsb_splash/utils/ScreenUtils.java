/*
 * Screen-shape checks for two vendor families. One queries a vendor class by reflection, the other
 * a package manager feature, and both answer false when the query fails. The isVivo and isOPPO
 * methods only log the device model.
 */
package com.pribevan.xsb_splash.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.pribevan.utils.LogUtils;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * Flag value passed to isFeatureSupport when asking about a notch.
     */
    public static final int VIVO_NOTCH = 0x00000020;//是否有凹槽
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    //只记录机型，始终返回 false
    public static boolean isVivo() {

        LogUtils.log("------isVivo--------->" + Build.MODEL);
        return false;
    }

    //只记录机型，始终返回 false
    public static boolean isOPPO() {
        // Logs with the same isVivo label as the method above.
        LogUtils.log("------isVivo--------->" + Build.MODEL);
        return false;
    }


    //判断vivo是否有刘海 异形屏
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            // Returning from finally makes every path yield ret and discards even throwables not
            // caught above, so any failure reads as no notch.
            return ret;
        }
    }

    //判断oppo是否有刘海 异形屏
    public static boolean hasNotchAtOPPO(Context context) {
        try {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            return false;
        }
    }
}
