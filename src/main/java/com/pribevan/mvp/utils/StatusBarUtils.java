package com.pribevan.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pribevan.mvp.widget.TitleView;

import java.lang.reflect.Method;

/**
 * Status bar helpers: content drawn under a transparent status bar with a placeholder view of the
 * status bar's height, dark or light status bar text, full screen and translucent windows.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Gives the placeholder view the height of the status bar.
     */
    public static void setStatusBarHeight(View statusBar) {
        if (statusBar == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        int height = getStatusBarHeight(statusBar.getContext());
        if (params == null) {
            statusBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            statusBar.setLayoutParams(params);
        }
    }

    /**
     * Lays the window out under a transparent status bar; statusBar (may be null) fills its place.
     */
    public static void setStatusBar(Activity activity, View statusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setStatusBarHeight(statusBar);
    }

    /**
     * @param dark true for dark text on a light status bar
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity != null) {
            setAndroidNativeLightStatusBar(activity.getWindow(), dark);
        }
    }

    public static void setAndroidNativeLightStatusBar(Window window, boolean dark) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Status bar of a screen with a title bar: transparent, dark text, placeholder in the title.
     */
    public static void setStatusBarTextColor(Activity activity, TitleView titleView) {
        if (activity == null) {
            return;
        }
        setStatusBar(activity, titleView == null ? null : titleView.getView_statusBar());
        setAndroidNativeLightStatusBar(activity, true);
    }

    public static void setWindowStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setScreenFull(Activity activity, boolean full) {
        Window window = activity.getWindow();
        if (full) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hides (fullScreen) or shows the navigation bar.
     */
    public static void bottomUIMenuVisibility(Activity activity, boolean fullScreen) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int hide = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(fullScreen ? flags | hide : flags & ~hide);
    }

    /**
     * Makes the window translucent, so the activity below shows while this one is swiped away.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    Class.forName("android.app.Activity$TranslucentConversionListener"), android.app.ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable ignored) {
        }
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {
        }
    }
}
