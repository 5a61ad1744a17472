/*
 * Chooses which storage permissions to request for picking media, based on the running Android
 * version.
 */
package com.dravator.client;

import android.Manifest;
import android.os.Build;

public final class Permissions {

    /**
     * 选择图片/视频所需的权限：Android 13 起按媒体类型申请
     */
    public static String[] getMediaPermissions() {
        // From API 33 the two per-media read permissions replace the single external-storage read
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
