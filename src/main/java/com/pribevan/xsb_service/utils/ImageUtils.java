/*
 * Loads images from a URL into ImageViews with Glide, using one color resource as both placeholder
 * and error image and with no animation. The blur variant also applies BlurTransformation. Both
 * send the result to ImageViewTarget, which sets the ready drawable and puts the placeholder back
 * when the request is cleared.
 */
package com.pribevan.xsb_service.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_service.R;
import com.selrovel.core.common.glide.GlideApp;

public class ImageUtils {
    public static void loadImage(Context mContext, String url, ImageView imageView) {
        // skipMemoryCache(false) keeps Glide's memory cache in use for these loads.
        GlideApp.with(mContext).load(url)
                .error(R.color.color_img_bg_line).placeholder(R.color.color_img_bg_line)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(new ImageViewTarget(imageView));
    }

    /**
     * radius is given in dp and converted to pixels with DensityUtil.dip2px before it reaches the
     * blur. Each call builds a new transformation, and its constructor creates a RenderScript
     * context.
     */
    public static void loadImageWithBlur(Context mContext, String url, ImageView imageView, @FloatRange(from = 0.0f, to = 25f) float radius) {
        GlideApp.with(mContext).load(url)
                .error(R.color.color_img_bg_line).placeholder(R.color.color_img_bg_line)
                .transform(new BlurTransformation(mContext, DensityUtil.dip2px(mContext, radius)))
                .skipMemoryCache(false)
                .dontAnimate()
                .into(new ImageViewTarget(imageView));
    }

    /**
     * Target that sets the final drawable, and the placeholder when cleared. Failure is ignored.
     */
    static class ImageViewTarget extends CustomViewTarget<ImageView, Drawable> {

        public ImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            // Showing the placeholder on clear stops the view from keeping the previous image.
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            view.setImageDrawable(resource);
        }
    }
}
