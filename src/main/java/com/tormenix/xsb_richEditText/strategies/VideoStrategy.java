/*
 * Video hook whose handle methods delegate to the upload methods, which return null by default; a
 * subclass may override either layer, and null keeps the original address.
 */
package com.tormenix.xsb_richEditText.strategies;

import android.net.Uri;

/**
 * 插入视频时对视频的处理（如上传），返回插入编辑器的地址；null 时用原地址
 */
public abstract class VideoStrategy {
    public String uploadVideo(Uri uri) {
        return null;
    }

    public String uploadVideoPath(String path) {
        return null;
    }

    public String handleVideoUri(Uri uri) {
        return uploadVideo(uri);
    }

    public String handleVideoPath(String path) {
        return uploadVideoPath(path);
    }
}
