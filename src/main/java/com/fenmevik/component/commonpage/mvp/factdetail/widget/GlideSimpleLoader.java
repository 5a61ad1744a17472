/*
 * Adapts Glide to ImageWatcher's loader interface so the full-size viewer can fetch each picture
 * by Uri. Glide's three target callbacks are forwarded one-to-one to the viewer's LoadCallback.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.lvbing.imagewatcher.ImageWatcher;

/**
 * 看大图时用 Glide 加载图片
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide.with(context) ties the request to that context's lifecycle. The no-argument
        // SimpleTarget asks Glide for the image at its original size.
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The placeholder may be null, and it is passed through as is.
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure is reported to the viewer, along with whatever error drawable Glide
                // supplies, which may be null.
                lc.onLoadFailed(errorDrawable);
            }
        });
    }
}
