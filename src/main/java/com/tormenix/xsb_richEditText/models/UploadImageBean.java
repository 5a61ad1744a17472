/*
 * Serializable image entry whose display source, equality and hash all come from getImageUrl, so
 * equal entries also hash alike.
 */
package com.tormenix.xsb_richEditText.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 新图文的一张图：path 为本地文件，url 为上传后的地址；uploadType 0 本地待上传，3 草稿中已上传。
 * 两张图按本地路径判断相同，没有本地路径时按地址判断
 */
public class UploadImageBean implements Serializable {
    public String path;
    public String url;
    public int uploadType;

    /** 显示用：有本地文件时用本地文件，否则用地址 */
    public String getImageUrl() {
        return TextUtils.isEmpty(path) ? url : path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadImageBean)) return false;
        // An entry with a local path and one with only a URL are equal only if that URL equals the
        // path string.
        return Objects.equals(getImageUrl(), ((UploadImageBean) o).getImageUrl());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getImageUrl());
    }
}
