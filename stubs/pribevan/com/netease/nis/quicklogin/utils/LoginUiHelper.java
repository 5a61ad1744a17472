/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves:
 * taps on the custom views of the SDK's login page.
 */
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
