package com.dravator.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 扫码工具
 */
public class XYScanUtil {

    /**
     * 图片最长边不超过此值，超过时按 2 的倍数缩小后再解码
     */
    private static final int MAX_SIDE = 1080;

    /**
     * Loads a picture file for decoding, scaled down to at most MAX_SIDE px; null if it can't be read.
     */
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
