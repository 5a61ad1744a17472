// Stand-in for MVPArms (me.jessyan:arms): small helpers (the AppComponent of a context, toast, snackbar on the
// front activity, starting an activity through AppManager).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context application = context.getApplicationContext();
        if (!(application instanceof BaseApplication)) {
            throw new IllegalStateException(application + " is not a " + BaseApplication.class.getName());
        }
        return ((BaseApplication) application).getAppComponent();
    }

    public static void makeText(Context context, String string) {
        // Each call makes and shows a new toast here, while MVPArms keeps one static toast and
        // changes its text, so a new message replaces the one on screen.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
