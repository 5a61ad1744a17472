/*
 * Routes every public logging call through one writer that checks the debuggable flag on each call
 * and prints to logcat; the methods only choose the level (debug, info or error) and whether the
 * caller's tag or the shared one is used.
 */
package com.pribevan.utils;

import android.util.Log;

import com.core.network.ApiManager;

/**
 * The app's log: writes to logcat only in a debuggable build (ApiManager.isDebuggable). The many
 * method names are the ones the screens call; they differ only in level and tag.
 */
public class LogUtils {
    private static final String TAG = "XSB_LOG";

    /**
     * Any Throwable from the flag lookup counts as not debuggable, so logging stays off instead of
     * failing the caller.
     */
    public static boolean isDebug() {
        try {
            return ApiManager.isDebuggable();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * A null tag falls back to the shared tag and a null message prints as the text null.
     */
    private static void write(int level, String tag, String msg) {
        if (isDebug()) {
            Log.println(level, tag == null ? TAG : tag, msg == null ? "null" : msg);
        }
    }

    public static void log(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void m(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void l(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void p(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void print(String msg) {
        // Info level, unlike the one-argument debug helpers above.
        write(Log.INFO, TAG, msg);
    }

    /**
     * @param level a android.util.Log level (Log.DEBUG = 3 ...)
     */
    public static void print(String tag, int level, String msg) {
        // The level is passed through unchecked, so it must be one of the Log constants.
        write(level, tag, msg);
    }

    public static void printLog(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void printWithTag(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logMessage(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void i(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void e(String msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, TAG, msg);
    }

    /**
     * A null tag here also ends up under the shared tag.
     */
    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }
}
