package com.pribevan.xsb_service.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the bitmap in place with RenderScript's intrinsic blur.
 */
public class BlurTransformation extends BitmapTransformation {
    private RenderScript renderScript;
    private float radius;
    private final Context context;

    public BlurTransformation(Context mContext, float radius) {
        // The RenderScript context is destroyed at the end of transform and created again on the
        // next transform, so an instance can serve more than one transform.
        context = mContext.getApplicationContext();
        renderScript = RenderScript.create(mContext);
        this.radius = radius;
    }

    @TargetApi(17)
    @Override
    protected synchronized Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (renderScript == null) {
            renderScript = RenderScript.create(context);
        }
        // Create an Intrinsic Blur Script using the Renderscript
        final Allocation input = Allocation.createFromBitmap(renderScript, toTransform);
        final Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // Set the radius of the blur
        scriptIntrinsicBlur.setInput(input);
        // ScriptIntrinsicBlur accepts radii from just above 0 up to 25. Values outside that range
        // throw.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);
        // Writes the blurred pixels back into the source bitmap and returns it, so no pooled
        // bitmap is taken.
        output.copyTo(toTransform);
        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        renderScript = null;
        return toTransform;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
