/*
 * Decodes a data-URI style string into a Bitmap from the Base64 part after the first comma,
 * returning null on any failure.
 */
package com.dravator.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.dravator.client.log.Logger;

public final class Base64ImageDecoder {

    /*
     * 将base64转换成bitmap图片
     */

    @Nullable
    public static Bitmap decodeBase64Image(String base64Str) {
        try {
            String[] baseStrs = base64Str.split(",");
            // Input with no comma makes index 1 throw and so returns null, and any later comma
            // cuts the data short.
            byte[] b = Base64.decode(baseStrs[1], Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return null;
        }
    }
}
