/*
 * Wraps Glide loads into ImageViews: plain loads with a default or given placeholder and error
 * drawable, circle-cropped loads, and a blocking download that returns a cached file path. The
 * disPlay overloads chain down to the five-argument one, which builds the request, applies
 * options, caches on disk and starts the load. Each method taking an ImageView returns early,
 * loading nothing, when it is null.
 */
package com.pribevan.xsb_news_common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.xsb_news_common.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

import java.io.File;

public class GlideAppUtils {
    public static void disCirclePlay(String path, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideApp.with(iv.getContext()).load(path)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    public static GlideRequest disPlay(Context context, String path, ImageView iv) {
        // Uses R.color.color_img_bg_line as both placeholder and error image.
        return disPlay(context, path, iv, R.color.color_img_bg_line);
    }

    /**
     * 同步下载图片并返回缓存文件路径，失败时返回null
     *
     * @param path
     */
    public static String getImgPathFromCache(Context context, String path) {
        // get() blocks until the download ends, and Glide rejects it on the main thread; that
        // lands in the catch and yields null.
        FutureTarget<File> future =
                GlideApp.with(context)
                        .asFile()
                        .load(path)
                        .submit();

        String cacheImg = null;
        try {
            File cacheFile = future.get();
            cacheImg = cacheFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheImg;
    }


    public static GlideRequest disPlay(Context context, String path, ImageView iv, @DrawableRes int drawableId) {
        return disPlay(context, path, iv, null, drawableId);
    }

    public static GlideRequest disPlay(Context context, String path, ImageView iv, RequestListener listener, @DrawableRes int drawableId) {
        if (iv == null) {
            return null;
        }
        GlideRequest<Drawable> glideRequest = GlideApp.with(context).load(path);
        // A drawableId of 0 skips both the error and the placeholder drawable.
        if (drawableId != 0) {
            glideRequest.error(drawableId).placeholder(drawableId);
        }
        if (listener != null) {
            glideRequest.listener(listener);
        }
        // ALL caches both the source data and the transformed result; into() submits the load
        // before the request is returned.
        glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        return glideRequest;
    }


    /**
     * 显示圆形图片
     *
     * @param path
     * @param iv
     * @param drawableId
     */
    public static void disCirclePlay(String path, ImageView iv, @DrawableRes int drawableId) {
        if (iv == null) {
            return;
        }
        GlideApp.with(iv.getContext()).load(path)
                .error(drawableId).placeholder(drawableId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }


}
