/*
 * Reads and writes the brightness override in an activity's window attributes, which affects only
 * that window.
 */
package com.dravator.client;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class ScreenBrightnessUtil {

    /**
     * 获取当前屏幕亮度 , 提供给外部调用
     *
     * @return 当前亮度 取值范围0~1，无窗口时为-1
     */
    public static float getScreenBrightness(@NonNull FragmentActivity activity) {
        float brightness = -1;
        Window window = activity.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The platform default of -1 means no override is set, so this can return -1 even when
            // a window exists.
            brightness = layoutParams.screenBrightness;
        }
        return brightness;
    }

    /**
     * 设置当前 Activity 屏幕亮度 , 提供给外部调用
     *
     * @param screenBrightness 得是 0~1
     */
    public static void setScreenBrightness(@NonNull FragmentActivity activity, float screenBrightness) {
        Window window = activity.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.screenBrightness = screenBrightness;
            // setAttributes must be called for the changed field to take effect. Values outside 0
            // to 1 are not checked here.
            window.setAttributes(layoutParams);
        }
    }
}
