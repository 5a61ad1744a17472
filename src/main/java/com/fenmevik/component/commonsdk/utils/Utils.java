/*
 * Holds the Application set by init and hands it to helpers such as ToastUtils, UserConfigUtil and
 * AppUtil. getApp throws until init has run, so init must come first at app start. It also walks a
 * view's context wrappers to find its FragmentActivity.
 */
package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 全局 Application 的持有者, 以及从 View 找回所在 Activity
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    /**
     * 在 Application 创建时调用 (commonsdk 的 AppLifecyclesImpl)
     */
    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(application) has not been called");
        }
        return sApp;
    }

    /**
     * 沿着 View 的 Context 链找到它所在的 FragmentActivity, 找不到时返回 null
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Themed or dialog contexts wrap the activity, so the loop unwraps base contexts until it
        // reaches a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            // A plain Activity that is not a FragmentActivity, or a view built from the
            // Application, leads to null.
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
