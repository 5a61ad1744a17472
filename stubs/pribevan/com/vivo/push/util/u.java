/*
 * Stand-in for the vivo push SDK's log utility (com.vivo.push.util.u), which no registry serves:
 * writes the error to the Android log.
 */
package com.vivo.push.util;

import android.util.Log;

public final class u {
    public static void a(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
