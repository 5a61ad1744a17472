/*
 * Image strategy whose uploadImage always returns null, so each inserted image keeps its original
 * address.
 */
package com.tormenix.xsb_richEditText.strategies.imp;

import android.net.Uri;

import com.tormenix.xsb_richEditText.strategies.ImageStrategy;

/**
 * 发帖时的图片策略：插入时不上传，发布前统一上传（PublishImageTextForumActivity.doRequest）
 */
public class UploadImageStrategy implements ImageStrategy {
    @Override
    public String uploadImage(Uri uri) {
        return null;
    }
}
