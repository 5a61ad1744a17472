/*
 * Builds the two intents a page's image picker needs, a gallery pick and a camera capture into one
 * fixed file, and afterwards turns the result into a file path. The camera file is the same every
 * time, so each capture overwrites the last.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.fenmevik.component.commonpage.mvp.nativewebview.ContentUtil;

import java.io.File;

/**
 * H5 选图: 打开相册或相机, 并取回选中/拍下的图片路径
 */
public class ImageUtil {

    private static String cameraPath() {
        return Environment.getExternalStorageDirectory() + File.separator + "cztv" + File.separator + "webview.jpg";
    }

    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    public static Intent takeBigPicture() {
        File file = new File(cameraPath());
        // The camera writes into this file, so the cztv folder on external storage is created
        // first; a false result from mkdirs is not checked.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    /**
     * 拍照时是相机写入的文件, 选图时是返回的 Uri 对应的文件
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
        // The capture case is recognised from the request intent, not from the result, and returns
        // the fixed path without looking at dataIntent.
        if (sourceIntent != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(sourceIntent.getAction())) {
            return cameraPath();
        }
        if (dataIntent != null) {
            return ContentUtil.getPath(context, dataIntent.getData());
        }
        return null;
    }
}
