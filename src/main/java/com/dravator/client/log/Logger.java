/*
 * Sends info and error messages to Logcat under one fixed tag; String.valueOf turns a null message
 * into the text "null" before logging.
 */
package com.dravator.client.log;

import android.util.Log;

/**
 * 客户端日志
 */
public final class Logger {
    private static final String TAG = "DravatorClient";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
