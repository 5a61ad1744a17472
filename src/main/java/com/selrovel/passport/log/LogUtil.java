/*
 * Writes debug messages to Logcat under the ZbPassportCaptcha tag.
 */
package com.selrovel.passport.log;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("ZbPassportCaptcha", msg);
    }
}
