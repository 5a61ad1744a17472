/*
 * Shrinks an image file for upload by decoding it at a reduced sample size and re-encoding it as
 * JPEG in the app cache directory.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenmevik.component.commonsdk.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class BitMapUtils {

    /**
     * 把 path 的图片缩到宽不超过 maxWidth 像素 (按 2 的倍数采样), 以 JPEG 写到缓存目录的 name 文件
     *
     * @throws FileNotFoundException 图片读不出或写不进时
     */
    public static File bitMap2NewFile(String path, String name, int maxWidth) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only reads the dimensions into options, so the sample size is chosen
        // without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until the sampled width fits: for outWidth 3000 and maxWidth 1000, 3000/1 and
        // 3000/2 are too wide and 3000/4 = 750 fits, so sample becomes 4.
        while (options.outWidth / sample > maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new FileNotFoundException(path);
        }
        // Reusing a name overwrites the earlier file of that name in the cache.
        File file = new File(Utils.getApp().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // Write failures are rethrown as FileNotFoundException, so callers handle one checked
            // type.
            throw new FileNotFoundException(e.getMessage());
        }
        return file;
    }
}
