/*
 * Shows one short toast at a time from the application context.
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示; 在任何线程调用都在主线程显示, 新提示替换还在显示的旧提示
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so posted calls run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            // Only the main thread reaches show, so sToast is never touched from two threads.
            HANDLER.post(() -> show(text));
        }
    }

    private static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // Uses the Application from Utils, so Utils.init must have run first.
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
