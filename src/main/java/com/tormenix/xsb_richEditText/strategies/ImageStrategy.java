/*
 * Pluggable per-image handling, with a single method returning the address to use.
 */
package com.tormenix.xsb_richEditText.strategies;

import android.net.Uri;

/**
 * 插入图片时对图片的处理（如上传），返回插入编辑器的地址；null 时用原地址
 */
public interface ImageStrategy {
    String uploadImage(Uri uri);
}
