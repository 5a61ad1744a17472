/*
 * Keeps a process-wide static Application; it stays null until code such as the file provider
 * assigns the public field.
 */
package com.dravator.client.count;

import android.annotation.SuppressLint;
import android.app.Application;

public final class AppHolder {
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static Application getApplication() {
        return application;
    }
}
