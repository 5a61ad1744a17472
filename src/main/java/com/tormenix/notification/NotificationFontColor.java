/*
 * Reads the platform's notification title and body text colors and caches them in static fields.
 * Both values are read together by styling a throwaway TextView with the notification text
 * appearances. If reading fails, fixed fallback colors are used. Each getter triggers a read while
 * its own cached value is still 0.
 */
package com.tormenix.notification;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public class NotificationFontColor {
    @ColorInt
    private static int titleColor;
    @ColorInt
    private static int infoColor;

    /**
     * getTitleColor gives titleColor and getInfoColor
     * gives infoColor. 0 means not yet read, so a transparent result triggers a reread on every
     * call.
     */
    public static int getTitleColor(Context context) {
        if (titleColor == 0) {
            initColors(context);
        }
        return titleColor;
    }

    public static int getInfoColor(Context context) {
        if (infoColor == 0) {
            initColors(context);
        }
        return infoColor;
    }

    @SuppressWarnings("deprecation")
    private static void initColors(Context context) {
        try {
            TextView textView = new TextView(context);
            int apiLevel = Build.VERSION.SDK_INT;
            // API 21 and later use the Material notification appearances. Older versions use the
            // status bar event appearances.
            if (apiLevel >= 21) {
                textView.setTextAppearance(context, android.R.style.TextAppearance_Material_Notification_Title);
                titleColor = textView.getCurrentTextColor();
                textView.setTextAppearance(context, android.R.style.TextAppearance_Material_Notification_Info);
                infoColor = textView.getCurrentTextColor();
            } else {
                textView.setTextAppearance(context, android.R.style.TextAppearance_StatusBar_EventContent_Title);
                titleColor = textView.getCurrentTextColor();
                textView.setTextAppearance(context, android.R.style.TextAppearance_StatusBar_EventContent);
                infoColor = textView.getCurrentTextColor();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("orla", "崩溃");
            // Only colors still unset get a fallback, so a title color read before the failure is
            // kept.
            if (titleColor == 0) {
                titleColor = Color.parseColor("#ebebeb");
            }
            if (infoColor == 0) {
                infoColor = Color.parseColor("#f8f8f8");
            }
        }
    }
}
