/*
 * Image span for the editor, built from a resource, a Uri, a string address, an asset path or a
 * bitmap. Every constructor except the resource one records the given value as the path that
 * getImagePath returns and toHtml writes as the img src. ImageType tells image loaders how to read
 * the key they are given.
 */
package com.tormenix.xsb_richEditText.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 编辑器中的图片：来源为资源、Uri、地址（网络地址或本地路径）或 assets；导出为 img 标签
 */
public class AreImageSpan extends ImageSpan implements ARE_Span, ARE_Clickable_Span {
    public enum ImageType {
        URI, URL, RES, ASSETS
    }

    /**
     * Null for resource images; toHtml writes an empty src whenever it is null.
     */
    private final String imagePath;

    public AreImageSpan(@NonNull Context context, int resId) {
        super(context, resId);
        this.imagePath = null;
    }

    public AreImageSpan(@NonNull Context context, @NonNull Drawable drawable, Uri uri) {
        // The Uri string is also ImageSpan's source, so getSource and getImagePath return the same
        // text.
        super(drawable, uri.toString());
        this.imagePath = uri.toString();
    }

    public AreImageSpan(@NonNull Context context, @NonNull Drawable drawable, String url) {
        super(drawable, url);
        this.imagePath = url;
    }

    public AreImageSpan(@NonNull Context context, String assetPath, @NonNull Drawable drawable) {
        super(drawable, assetPath);
        this.imagePath = assetPath;
    }

    public AreImageSpan(@NonNull Context context, @NonNull Bitmap bitmap, String path) {
        super(context, bitmap);
        this.imagePath = path;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String toHtml() {
        return "<img src=\"" + (imagePath == null ? "" : imagePath) + "\" />";
    }
}
