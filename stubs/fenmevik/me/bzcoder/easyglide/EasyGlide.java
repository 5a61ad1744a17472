/*
 * Stand-in for BzCoder's EasyGlide (me.bzcoder.easyglide), which no registry serves: one-line image
 * loads handed on to Glide (the real library on the class path): plain, circle-cropped or with
 * rounded corners, with a placeholder (given, or the app-wide default) that also shows when the load
 * fails.
 */
package me.bzcoder.easyglide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class EasyGlide {
    /** placeholder (and error image) of loadImage calls that give none; 0 = none */
    public static int placeHolderImageView;

    public static void loadImage(Context context, Object url, ImageView imageView) {
        if (placeHolderImageView != 0) {
            loadImage(context, url, imageView, placeHolderImageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadImage(Context context, Object url, ImageView imageView, int placeHolder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, Object url, ImageView imageView, int placeHolder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    /** Center-cropped with corners of the radius (px); margin insets the shape (the app passes 0). */
    public static void loadRoundCornerImage(Context context, Object url, int radius, int margin, ImageView imageView) {
        imageView.setPadding(margin, margin, margin, margin);
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))))
                .into(imageView);
    }
}
