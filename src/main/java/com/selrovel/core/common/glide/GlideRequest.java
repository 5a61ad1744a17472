/*
 * Request builder whose option, listener, thumbnail and load methods each delegate to Glide's
 * RequestBuilder and cast the result back to GlideRequest<TranscodeType>, so a chain keeps this
 * type. The casts hold because each inherited call returns this builder or a copy made through
 * clone, and clone keeps the runtime class. New instances come from the two package-private
 * constructors: GlideRequests.as creates fresh ones, and getDownloadOnlyRequest copies an existing
 * one into a File request.
 */
package com.selrovel.core.common.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Glide 生成的 API 的请求类 (本应由注解处理器生成, 这里按 Glide 4.16.0 手写): 每个设置方法都返回
 * GlideRequest, 链式调用后仍可赋给 GlideRequest.
 */
@SuppressWarnings({"unused", "deprecation", "unchecked"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Copy constructor that takes the settings of other with a new transcode class;
    // getDownloadOnlyRequest uses it to turn this request into a File request.
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // Fresh builder bound to a request manager; GlideRequests.as calls this for every resource
    // type, which is what makes that manager's builders GlideRequest instances.
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Glide's RequestBuilder.downloadOnly goes through this method, so overriding it keeps the
        // download-only builder a GlideRequest; DOWNLOAD_ONLY_OPTIONS is applied on top of the
        // copied settings.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float arg0) {
        // Glide rejects multipliers outside 0 to 1 with IllegalArgumentException; 0.5 on a 200 by
        // 100 target loads at 100 by 50.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean arg0) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool(boolean arg0) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean arg0) {
        // When true, the load fails instead of fetching from the source if both the memory and the
        // disk cache miss.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy arg0) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(Priority arg0) {
        return (GlideRequest<TranscodeType>) super.priority(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(Drawable arg0) {
        return (GlideRequest<TranscodeType>) super.placeholder(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(int arg0) {
        // Takes a drawable resource id; setting it replaces any Drawable placeholder set earlier,
        // and the Drawable overload above does the same in reverse.
        return (GlideRequest<TranscodeType>) super.placeholder(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(Drawable arg0) {
        // Shown when the model is null, in place of the error drawable.
        return (GlideRequest<TranscodeType>) super.fallback(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(int arg0) {
        return (GlideRequest<TranscodeType>) super.fallback(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(Drawable arg0) {
        // Shown when the load fails; a null model shows the fallback instead when one is set.
        return (GlideRequest<TranscodeType>) super.error(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(int arg0) {
        return (GlideRequest<TranscodeType>) super.error(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> theme(Resources.Theme arg0) {
        return (GlideRequest<TranscodeType>) super.theme(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean arg0) {
        // True bypasses the memory cache for both reads and writes; disk caching is still governed
        // by diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int arg0, int arg1) {
        // Fixes the target size in pixels instead of using the measured size of the target view.
        return (GlideRequest<TranscodeType>) super.override(arg0, arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int arg0) {
        // Square shorthand: override(300) sets both width and height to 300.
        return (GlideRequest<TranscodeType>) super.override(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> signature(Key arg0) {
        // Mixed into the cache key, so changing it forces a reload of a model whose URL or path
        // stays the same.
        return (GlideRequest<TranscodeType>) super.signature(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(Option<Y> arg0, Y arg1) {
        // Sets one typed option; the value type Y must match the type of the Option at compile
        // time.
        return (GlideRequest<TranscodeType>) super.set(arg0, arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(Class<?> arg0) {
        return (GlideRequest<TranscodeType>) super.decode(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat arg0) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(int arg0) {
        // Quality from 0 to 100, used with the compress format above when bitmaps are encoded into
        // the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeQuality(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(long arg0) {
        // Time of the video frame to decode, in microseconds; 2000000 picks the frame at two
        // seconds.
        return (GlideRequest<TranscodeType>) super.frame(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format(DecodeFormat arg0) {
        return (GlideRequest<TranscodeType>) super.format(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of Config.HARDWARE so their pixels stay readable from software
        // code.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy arg0) {
        return (GlideRequest<TranscodeType>) super.downsample(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> timeout(int arg0) {
        // Network timeout in milliseconds for Glide's default HTTP loader.
        return (GlideRequest<TranscodeType>) super.timeout(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variants skip resource types that have no matching transformation, while
        // the non-optional ones such as centerCrop make such loads fail with
        // IllegalArgumentException.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops to the centered circle inscribed in the image; corners outside the circle become
        // transparent.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> arg0) {
        // Registers the transformation for Bitmap and the bitmap-based drawable types, replacing a
        // centerCrop or other transformation set earlier for them.
        return (GlideRequest<TranscodeType>) super.transform(arg0);
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> transform(Transformation<Bitmap>... arg0) {
        // final is required because @SafeVarargs is allowed only on methods that cannot be
        // overridden; several transformations are applied in the order given.
        return (GlideRequest<TranscodeType>) super.transform(arg0);
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... arg0) {
        return (GlideRequest<TranscodeType>) super.transforms(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> arg0) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> arg0, Transformation<Y> arg1) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(arg0, arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> arg0, Transformation<Y> arg1) {
        return (GlideRequest<TranscodeType>) super.transform(arg0, arg1);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        // Clears every transformation, including the fit-center or center-crop Glide would
        // otherwise pick from an ImageView's scale type.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> arg0) {
        // Merges the given options into this builder; options set in arg0 override the same ones
        // set here, and the rest are kept.
        return (GlideRequest<TranscodeType>) super.apply(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> lock() {
        // After lock, any further option change throws IllegalStateException unless autoClone was
        // enabled.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> autoClone() {
        // With autoClone, a change on a locked builder is made on a clone that is returned,
        // leaving this one as it was; the cast still holds because the clone is a GlideRequest.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> arg0) {
        return (GlideRequest<TranscodeType>) super.transition(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> arg0) {
        // Replaces every listener added earlier with this one, and a null arg0 clears them all;
        // addListener below appends instead.
        return (GlideRequest<TranscodeType>) super.listener(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> arg0) {
        return (GlideRequest<TranscodeType>) super.addListener(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> arg0) {
        // Starts the given request only if this one fails; that request uses its own options, not
        // this builder's.
        return (GlideRequest<TranscodeType>) super.error(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(Object arg0) {
        // Falls back to loading the given model with a copy of this builder's options when the
        // main load fails.
        return (GlideRequest<TranscodeType>) super.error(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> arg0) {
        // Runs the given request alongside this one and shows its result until the full load
        // completes.
        return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... arg0) {
        // final as @SafeVarargs requires; null entries are skipped, and each later builder becomes
        // the thumbnail of the one before it.
        return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> arg0) {
        // Same chaining as the varargs form, taken from a list.
        return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float arg0) {
        // Loads the same model at this fraction of the target size as the thumbnail; 0.25 on a
        // 400-pixel-wide target gives 100 pixels.
        return (GlideRequest<TranscodeType>) super.thumbnail(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Object arg0) {
        // Sets the model; a later load call replaces it, and a null model ends in the fallback or
        // error drawable.
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Bitmap arg0) {
        // Bitmap and Drawable models, here and in the next method, are loaded with
        // DiskCacheStrategy.NONE by Glide because they are already decoded.
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Drawable arg0) {
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(String arg0) {
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Uri arg0) {
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(File arg0) {
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(Integer arg0) {
        // Treated as an Android resource id, not as a plain number.
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(URL arg0) {
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(byte[] arg0) {
        // Unless set already, Glide turns off both disk caching and memory caching for byte-array
        // models.
        return (GlideRequest<TranscodeType>) super.load(arg0);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Copy with independent options; the cast holds because Object.clone keeps the runtime
        // class GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
