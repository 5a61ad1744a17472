/*
 * Starts Glide loads into ImageViews through the app's GlideApp entry point. The short overloads
 * fill in a default placeholder colour and pass on to loadBitmap for plain images, which are
 * decoded as Bitmap, or to loadCircleImage for round ones. Those two add the optional placeholder,
 * listener, size and transformation and then call into(), so each method returns a request that
 * has already started. Round images use the nested CircleCropTransformation, which cuts a centered
 * square and paints it as a circle. Its fixed id, equals and hashCode make Glide's caches treat
 * every instance as the same transformation.
 */
package com.pribevan.xsb_mine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.xsb_mine.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

import java.security.MessageDigest;

public class GlideImageLoader {
    /**
     * Loads a drawable resource by id and shows it circle-cropped, with no placeholder or
     * listener.
     */
    public static GlideRequest loadCircleResource(Context context, int resourceId, ImageView imageView) {
        GlideRequest<Drawable> drawable = GlideApp.with(context).load(resourceId);
        drawable.transform(new CircleCropTransformation(context))
                .into(imageView);
        return drawable;
    }

    public static GlideRequest loadImage(Context context, String imageUrl, int width, int height, ImageView imageView) {
        return loadImageWithPlaceholder(context, imageUrl, width, height, imageView, R.color.color_img_bg_line);
    }

    public static GlideRequest loadImageWithPlaceholder(Context context, String imageUrl, int width, int height, ImageView imageView, @DrawableRes int placeholderDrawable) {
        return loadBitmap(context, imageUrl, width, height, imageView, null, placeholderDrawable);
    }

    public static GlideRequest loadBitmap(Context context, String imageUrl, int width, int height, ImageView imageView, RequestListener requestListener, @DrawableRes int placeholderDrawable) {
        GlideRequest<Bitmap> bitmap = GlideApp.with(context).asBitmap().load(imageUrl);
        // 0 means no placeholder. Only a nonzero id is set, and it serves as both the loading
        // image and the error image.
        if (placeholderDrawable != 0) {
            bitmap.error(placeholderDrawable).placeholder(placeholderDrawable);
        }
        if (requestListener != null) {
            bitmap.listener(requestListener);
        }
        // Resizing applies only when both sizes are nonzero and a URL is given. For example,
        // loadImage(ctx, url, 300, 200, iv) decodes to 300x200 with a center crop and caches that
        // resized result on disk. The overloads without sizes pass 0, 0 and skip this step.
        if (width != 0 && height != 0 && imageUrl != null) {
            bitmap.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions()
                            .override(width, height)
                            .centerCrop()
                    );
        }
        bitmap.into(imageView);
        return bitmap;
    }

    public static GlideRequest loadImage(Context context, String imageUrl, ImageView imageView) {
        return loadImageWithPlaceholder(context, imageUrl, imageView, R.color.color_img_bg_line);
    }

    public static GlideRequest loadImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, @DrawableRes int placeholderDrawable) {
        return loadBitmap(context, imageUrl, 0, 0, imageView, null, placeholderDrawable);
    }


    /**
     * Handles the optional placeholder and listener the same way loadBitmap does, but loads a
     * Drawable and always applies the circle crop, with no size override.
     */
    public static GlideRequest loadCircleImage(Context context, String imageUrl, ImageView imageView, RequestListener requestListener, @DrawableRes int placeholderDrawable) {
        GlideRequest<Drawable> drawable = GlideApp.with(context).load(imageUrl);
        if (placeholderDrawable != 0) {
            drawable.error(placeholderDrawable).placeholder(placeholderDrawable);
        }
        if (requestListener != null) {
            drawable.listener(requestListener);
        }
        drawable.transform(new CircleCropTransformation(context))
                .into(imageView);
        return drawable;
    }


    /**
     * 圆形图
     */
    public static GlideRequest loadCircleImage(Context context, String imageUrl, ImageView imageView) {
        return loadCircleImageWithPlaceholder(context, imageUrl, imageView, R.color.color_img_bg_line);
    }

    public static GlideRequest loadCircleImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, @DrawableRes int placeholderDrawable) {

        return loadCircleImage(context, imageUrl, imageView, null, placeholderDrawable);
    }

    public static final class CircleCropTransformation extends BitmapTransformation {

        /**
         * The context is not used.
         */
        public CircleCropTransformation(Context context) {
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The requested outWidth and outHeight are ignored, and the output side length is the
            // shorter side of the source.
            return cropCircle(pool, toTransform);
        }

        private static final String ID = "com.pribevan.xsb_mine.utils.GlideImageLoader.CircleCropTransformation";
        /**
         * Encoded once with Glide's Key charset, so updateDiskCacheKey feeds the same bytes on
         * every call.
         */
        private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

        /**
         * Adds this transformation's id to the disk cache key, so transformed results are kept
         * apart from untransformed ones.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }

        @Override
        public boolean equals(Object o) {
            // Any two instances are equal, and hashCode below is the same for all, matching the
            // single fixed ID used in the disk key.
            return o instanceof CircleCropTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // Takes the largest centered square. A 300x200 source gives size 200, x = 50 and y =
            // 0, so 50 pixels are cut from each side.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Reuses a size x size bitmap from Glide's pool when one is available, otherwise
            // allocates a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader bitmap is exactly the square's size, so the circle drawn below never
            // reaches the CLAMP edge behaviour.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2.f;
            // Only the anti-aliased circle of radius size/2 centered in the square is painted, and
            // the corners outside it are not drawn.
            canvas.drawCircle(r, r, r, paint);
            return result;
        }
    }
}
