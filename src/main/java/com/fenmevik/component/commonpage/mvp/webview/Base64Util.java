/*
 * Turns a Bitmap into a single-line Base64 string of its JPEG bytes, or returns null for a null
 * bitmap.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64 (JPEG), 交给 H5 显示
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 out of 100; JPEG keeps no alpha channel, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
