/*
 * Handles photos for images and avatars: it launches the system camera or cropper with an output
 * file, reads EXIF rotation, rotates and downscales bitmaps, saves them, and adds a file to the
 * gallery. Each launch method first creates a new file through FileUtils2 and stores it in the
 * shared static photoFile. The caller's onActivityResult then reads the captured or cropped image
 * from photoFile, and a later launch overwrites it. Camera launches use request code 1 and crop
 * launches use request code 2. Compression reads only the image bounds first, chooses an output
 * size, then decodes, resizes and saves through saveBitmap.
 */
package com.pribevan.xsb_mine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageFileUtils {
    private final static String TAG = "i";
    /**
     * Set by every cropImage and openCamera call and read back once the launched activity returns,
     * so it holds the newest file only.
     */
    public static File photoFile;

    /**
     * (返回图片信息中的旋转图片角度)
     *
     * @param filePath 图片路径
     * @return int 图片选择角度
     */
    public static int getExifRotation(String filePath) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 获取图片的旋转信息
            int orientatio = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees. Every other orientation gives 0,
            // including mirrored ones and a missing tag, and so does a file that cannot be read.
            switch (orientatio) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * (旋转图片)
     *
     * @param bitmap 图片 degree 角度
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(android.graphics.Bitmap bitmap, int degress) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.postRotate(degress);
        Bitmap bmp;
        try {
            // The filter flag smooths the rotated pixels. A 400x300 bitmap turned 90 degrees comes
            // back as 300x400.
            bmp = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            bmp = null;
        }
        // On OutOfMemoryError the unrotated input is returned instead of null.
        if (bmp == null) {
            bmp = bitmap;
        }
        // The input is recycled only when a new bitmap was made, so callers must use the returned
        // bitmap and drop the input. The identity check keeps the input alive when createBitmap
        // hands back the same object, as it may for 0 degrees.
        if (bitmap != bmp) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * (保存Bitmap到文件中)
     *
     * @param bm               文件
     * @param isCreateAvaterPt 是否创建用户头像文件
     * @return File
     */
    public static File saveBitmap(Bitmap bm, boolean isCreateAvaterPt) {
        if (bm == null)
            return null;

        try {
            File f = FileUtils2.createImageFile(isCreateAvaterPt);
            FileOutputStream out = new FileOutputStream(f);
            // Avatar files are saved as PNG, where quality 90 has no effect; other images are
            // saved as JPEG at quality 90. Returns null for a null bitmap or any file error.
            bm.compress(isCreateAvaterPt ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return f;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 压缩图片
     *
     * @param img
     * @param isCreateAvaterPt
     * @return
     */
    public static File compressImage(File img, boolean isCreateAvaterPt) {
        int inputWidth = 0;
        int inputHeight = 0;
        int outputWidth = 0;
        int outputHeight = 0;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the width and height from the file header without allocating pixels, so the
        // output size can be chosen before the full decode at the end.
        options.inJustDecodeBounds = true;

        String path = img.getAbsolutePath();
        BitmapFactory.decodeFile(path, options);
        inputWidth = options.outWidth;
        inputHeight = options.outHeight;
        outputWidth = inputWidth;
        outputHeight = inputHeight;
        LogUtils.d("saveImage", "inputWidth=" + inputWidth + "," + "inputHeight=" + inputHeight);

        float widthmax = 1280;
        float heightmax = 1280;
        //1、大于指定宽或者高的
        if (inputWidth > widthmax || inputHeight > heightmax) {
            float scale;
            if (inputWidth >= inputHeight) {
                scale = 1.0f * inputWidth / inputHeight;
            } else {
                scale = inputHeight * 1.0f / inputWidth;
            }
            //2、2倍以内
            if (scale <= 2) {
                float num;
                if (inputWidth >= inputHeight) {
                    num = widthmax / inputWidth;
                } else {
                    num = heightmax / inputHeight;
                }
                //2、1按长宽的最大比例等比缩小
                outputWidth = inputWidth >= inputHeight ? (int) widthmax : (int) (inputWidth * num);
                outputHeight = inputWidth >= inputHeight ? (int) (inputHeight * num) : (int) heightmax;
            } else {
                //2、2按最短边为指定的宽或者高
                if (inputWidth > widthmax && inputHeight > heightmax) {
                    float num;
                    if (inputWidth >= inputHeight) {
                        num = widthmax / inputHeight;
                    } else {
                        num = heightmax / inputWidth;
                    }
                    outputWidth = inputWidth < inputHeight ? (int) widthmax : (int) (inputWidth * num);
                    outputHeight = inputHeight >= outputWidth ? (int) (inputHeight * num) : (int) heightmax;
                }
            }
        }
        LogUtils.d("saveImage", "outputWidth=" + outputWidth + "," + "outputHeight=" + outputHeight);
        // Decodes the full image, then extractThumbnail scales and center-crops it to the chosen
        // size and recycles the full decode because of OPTIONS_RECYCLE_INPUT.
        return saveBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), outputWidth, outputHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT), isCreateAvaterPt);
    }

    public static void cropImage(Activity activity, File f) throws Exception {
        photoFile = FileUtils2.createImageFile(false);

        // Asks the cropper for a square 1:1 crop with a 150x150 result. With return-data false it
        // writes the result to the EXTRA_OUTPUT file instead of putting a bitmap in the result
        // intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileUtils2.getMediaUri(f), "image/*");
        //crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", false);
        // Here the output is a file URI for photoFile, while the Fragment overload passes
        // FileUtils2.getMediaUri(photoFile).
        Uri uri = Uri.fromFile(photoFile); // 把地址转换为Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 此处可保存剪切过的图片
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 将图片插入相册
     */
    public static void insertImageToGallery(Context context, File file) {
        if (file != null) {
            try {
                // Copies the image into the MediaStore. A missing file throws
                // FileNotFoundException, which is printed and skips the broadcast; a null file
                // does nothing.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null);
                // Also asks the media scanner to pick up the file through its file URI.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file));
                context.sendBroadcast(intent);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void cropImage(Fragment fragment, File f) throws Exception {
        photoFile = FileUtils2.createImageFile(false);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileUtils2.getMediaUri(f), "image/*");
        //crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", false);
        // Same request as the Activity overload, but the output goes through
        // FileUtils2.getMediaUri and the result comes back to the fragment.
        intent.putExtra("output", FileUtils2.getMediaUri(photoFile));
        fragment.startActivityForResult(intent, 2);
    }

    public static boolean openCamera(Activity activity) {
        // Returns false without creating a file when no app can take a picture.
        if (!isCameraAvailable(activity)) {
            return false;
        }
        //请求拍照，调用系统相机
        photoFile = FileUtils2.createImageFile(false);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is this app's package name followed by the provider_providerName string.
        // It must match a declared FileProvider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity,
                activity.getApplicationContext().getPackageName() + activity.getResources().getString(R.string.provider_providerName),
                photoFile);
        List<ResolveInfo> resInfoList = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // The content URI belongs to this app, so each activity that can handle the capture intent
        // gets read and write access to it before the camera starts.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 此处可保存拍摄的照片到指定Uri中
        activity.startActivityForResult(intent, 1);
        return true;
    }

    private static boolean isCameraAvailable(Context context) {
        if (null == context) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                        PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity resolves ACTION_IMAGE_CAPTURE; a null context gives
        // false.
        return list.size() > 0;
    }

    public static boolean openCamera(Fragment fragment) {

        // Returns false for a fragment with no context, or when no camera app is available.
        if (fragment == null || fragment.getContext() == null || !isCameraAvailable(fragment.getActivity())) {
            return false;
        }

        photoFile = FileUtils2.createImageFile(false);
        //请求拍照，调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority prefix comes from the application instance's package name rather than from
        // the fragment's context.
        Uri uri = FileProvider.getUriForFile(fragment.getContext(),
                XSBCoreApplication.getInstance().getPackageName() + fragment.getResources().getString(R.string.provider_providerName),
                photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 此处可保存拍摄的照片到指定Uri中
        List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            fragment.getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        fragment.startActivityForResult(intent, 1);
        return true;
    }

}
