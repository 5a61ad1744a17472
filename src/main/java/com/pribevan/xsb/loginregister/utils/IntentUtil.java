/*
 * Gets a package's launch intent from the package manager and can add FLAG_ACTIVITY_NEW_TASK to
 * it.
 */
package com.pribevan.xsb.loginregister.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class IntentUtil {
    public static Intent getLaunchIntent(@NonNull Context context, String packageName) {
        return getLaunchIntentWithFlag(context, packageName, false);//默认不添加 NEW_TASK 标志
    }

    public static Intent getLaunchIntentWithFlag(@NonNull Context context, String packageName, boolean addNewTask) {
        // Null when the package is not installed or has no launcher entry, so callers must check
        // before starting it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return null;
        return addNewTaskFlag(intent, addNewTask);
    }

    private static Intent addNewTaskFlag(Intent intent, boolean addNewTask) {
        // addFlags returns the same intent, so the flag is set on the intent the caller receives.
        if (addNewTask) return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        else return intent;
    }
}
