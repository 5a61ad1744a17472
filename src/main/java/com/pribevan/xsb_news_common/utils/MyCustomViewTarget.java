package com.pribevan.xsb_news_common.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.pribevan.xsb_news_common.R;

/**
 * Lightweight target with a fixed size that holds a drawable for the caller; every lifecycle and
 * load callback does nothing unless a subclass overrides it.
 */
public abstract class MyCustomViewTarget<T extends View, D extends Drawable, Z> implements Target<Z> {
    @IdRes
    private static final int VIEW_TAG_ID = R.id.glide_custom_view_target_tag;

    private final int width;
    private final int height;

    protected final T view;
    protected final D futureDrawable;
    @Nullable
    private Request request;

    /**
     * Constructor that loads the resource in its original size.
     *
     * @param view The view to wrap.
     */
    public MyCustomViewTarget(T view, D futureDrawable) {
        // SIZE_ORIGINAL in both dimensions makes Glide load the image at its own size.
        this(SIZE_ORIGINAL, SIZE_ORIGINAL, view, futureDrawable);
    }

    /**
     * Constructor that accepts an explicit width and height to use when loading the resource into
     * the view.
     *
     * @param width  The width in pixels to use to load the resource.
     * @param height The height in pixels to use to load the resource.
     * @param view The view to wrap.
     */
    public MyCustomViewTarget(int width, int height, T view, D futureDrawable) {
        // Fails fast, since getSize passes these values straight to Glide without measuring the
        // view.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        }
        this.width = width;
        this.height = height;
        this.view = view;
        this.futureDrawable = futureDrawable;
    }

    public D getFutureDrawable() {
        return futureDrawable;
    }

    @Nullable
    private Object getTag() {
        return view.getTag(VIEW_TAG_ID);
    }


    private void setTag(@Nullable Object tag) {
        view.setTag(VIEW_TAG_ID, tag);
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
            // Reports the fixed size at once, so no callback is ever kept and removeCallback has
            // nothing to do.
            cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }

    @NonNull
    public T getView() {
        return view;
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        // Keeps the request only in this object, not on the view, so a new target for the same
        // view cannot find it.
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return request;

    }
}
