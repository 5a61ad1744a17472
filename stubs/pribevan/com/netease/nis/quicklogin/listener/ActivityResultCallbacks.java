/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves:
 * activity results delivered to the SDK's login page.
 */
package com.netease.nis.quicklogin.listener;

import android.content.Intent;

public interface ActivityResultCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
