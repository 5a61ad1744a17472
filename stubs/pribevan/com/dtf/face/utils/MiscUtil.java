/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * bitmap helpers: crop to a rectangle given as fractions of the size, and scale down to a longest side.
 */
package com.dtf.face.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class MiscUtil {
    public static Bitmap g(Bitmap bitmap, RectF fractions) {
        int left = Math.max(0, Math.round(fractions.left * bitmap.getWidth()));
        int top = Math.max(0, Math.round(fractions.top * bitmap.getHeight()));
        int right = Math.min(bitmap.getWidth(), Math.round(fractions.right * bitmap.getWidth()));
        int bottom = Math.min(bitmap.getHeight(), Math.round(fractions.bottom * bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    public static Bitmap t(Bitmap bitmap, int maxSide) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
