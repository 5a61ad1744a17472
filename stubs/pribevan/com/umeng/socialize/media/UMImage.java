/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; an image to
 * share (a URL or path, a resource, a file, a bitmap or bytes) and how it is compressed.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Object image;

    public UMImage(Context context, String urlOrPath) {
        this.image = urlOrPath;
    }

    public UMImage(Context context, int resId) {
        this.image = resId;
    }

    public UMImage(Context context, File file) {
        this.image = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.image = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        this.image = bytes;
    }
}
