/*
 * Writes debug messages to Logcat under the ZbPassport tag; RealCall logs its request failures
 * here.
 */
package com.selrovel.passport.util;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("ZbPassport", msg);
    }
}
