/*
 * Loads an image URL into an ImageView through the app's Glide wrapper, adding an optional
 * fallback drawable and request listener.
 */
package com.pribevan.xsb_splash.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

/**
 * 图片处理工具类  通用不需要拼图的图片处理功能
 */
public class ImageUtils {
    public static void loadADImage(Context context, String url, ImageView iv, @DrawableRes int placeholder, RequestListener listener) {
        GlideRequest<Drawable> glideRequest = GlideApp.with(context).load(url);
        //占位图
        if (placeholder != 0) {
            // One drawable serves as both the placeholder and the error image; 0 skips both.
            glideRequest.error(placeholder)
                    .placeholder(placeholder);
        }
        if (listener != null) {
            glideRequest.listener(listener);
        }
        // DATA caches the fetched source bytes on disk, and into starts the request.
        glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(iv);
    }

}
