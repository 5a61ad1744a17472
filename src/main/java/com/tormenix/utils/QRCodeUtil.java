/*
 * Renders text as a black-and-white QR bitmap, optionally stamps a logo at its center, and writes
 * it as a JPEG file; separately copies an image file into the device gallery. createQRCodeFile
 * encodes with ZXing, builds the pixels, calls overlayLogo and compresses to disk, while
 * saveImageToGallery uses MediaStore on Android 10 and newer and falls back to scanMediaFile on
 * older releases or when the copy fails.
 */
package com.tormenix.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pribevan.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * 合成二维码和logo，其中二维码中间logo部分的宽（高）占总宽（高）的1/5
     */
    private static Bitmap overlayLogo(Bitmap qRCodeBitmap, Bitmap logo) {
        // A null QR bitmap yields null and a null logo returns the QR bitmap unchanged; likewise a
        // zero-sized QR bitmap yields null and a zero-sized logo returns the QR bitmap.
        if (qRCodeBitmap == null) return null;
        if (logo == null) return qRCodeBitmap;
        int width = qRCodeBitmap.getWidth();
        int height = qRCodeBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qRCodeBitmap;
        }
        // The logo is drawn centered in unscaled coordinates and then scaled by width/5/logoWidth
        // about the center, so it stays centered at one fifth of the width with its aspect ratio
        // kept: a 500 px code and a 200 px logo give 0.5, so the logo is drawn 100 px wide.
        float scaleFactor = width * 1.0f / 5 / logoWidth;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bmp);
            canvas.drawBitmap(qRCodeBitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, width >> 1, height >> 1);
            canvas.drawBitmap(logo, (width - logoWidth) >> 1, (height - logoHeight) >> 1, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bmp = null;
            e.getStackTrace();
        }

        return bmp;
    }


    /**
     * 把生成的二维码和LOG写入文件
     *
     * @param content
     * @param widthAndHeight
     * @param widthAndHeight2
     * @param logo
     * @param filePath
     * @return
     */
    public static boolean createQRCodeFile(String content, int widthAndHeight, int widthAndHeight2, Bitmap logo, String filePath) {
        try {
            if (content == null || "".equals(content)) {
                return false;
            }
            Map<EncodeHintType, Object> map = new HashMap<>();
            map.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //内容所使用字符集编码
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);   //为二维码添加logo图标 的时候需要选择为H
            map.put(EncodeHintType.MARGIN, 0);    //可设置白边大小，默认为4
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight2, map);
            // Pixels are row-major with widthAndHeight as the row length, so module (x=3, y=2) in
            // a 200-wide code lands at index 403; set modules are opaque black, others opaque
            // white.
            int[] pixels = new int[widthAndHeight * widthAndHeight2];
            for (int y = 0; y < widthAndHeight2; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight2,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight2);

            if (logo != null) {
                bitmap = overlayLogo(bitmap, logo);
            }
            // overlayLogo can return null, which ends as false; runtime exceptions other than the
            // two caught types are not handled here and reach the caller.
            if (bitmap == null) return false;
            // JPEG at quality 100; the result of compress is returned and the stream is closed
            // afterwards.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 下载单张图片到相册
     *
     * @param imgFile
     */
    public static void saveImageToGallery(Context context, File imgFile, String name) {
        if (imgFile == null) return;

        // Before Android 10 the file is only announced to the media scanner in place; from Android
        // 10 a MediaStore row is created under DCIM with the given display name and the file's
        // bytes are copied into it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scanMediaFile(context, imgFile, name);
        } else {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);// 保存路径
                ContentResolver cr = context.getContentResolver();
                Uri insertUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null insert result ends the method without saving or falling back.
                if (insertUri != null) {

                    try (OutputStream os = cr.openOutputStream(insertUri)) {
                        Path path = Paths.get(imgFile.getAbsolutePath());
                        LogUtils.m("-----------notifyImages-------->" + path);
                        Files.copy(path, os);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a failed copy the half-written row is deleted before falling back, so
                        // no empty entry stays in the gallery.
                        cr.delete(insertUri, null, null);
                        scanMediaFile(context, imgFile, name);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                scanMediaFile(context, imgFile, name);
            }
        }

    }

    /**
     * Indexes the file through MediaScannerConnection with a logging callback, then also sends the
     * ACTION_MEDIA_SCANNER_SCAN_FILE broadcast, which runs even if scanFile threw.
     */
    public static void scanMediaFile(Context context, File imageFile, String name) {

        try {

            MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            LogUtils.m("--------notifyImagesLow--------->" + path + "-->" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
    }
}
