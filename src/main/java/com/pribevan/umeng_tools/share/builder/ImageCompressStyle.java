/*
 * Maps each option to a UMImage.CompressStyle, SCALE or QUALITY, fixed at construction and
 * returned by getCompressStyle.
 */
package com.pribevan.umeng_tools.share.builder;

import com.umeng.socialize.media.UMImage;

public enum ImageCompressStyle {
    SCALE(UMImage.CompressStyle.SCALE),
    QUALITY(UMImage.CompressStyle.QUALITY),
    ;

    private UMImage.CompressStyle mCompressStyle;

    ImageCompressStyle(UMImage.CompressStyle compressStyle) {
        this.mCompressStyle = compressStyle;
    }

    public UMImage.CompressStyle getCompressStyle() {
        return mCompressStyle;
    }
}
