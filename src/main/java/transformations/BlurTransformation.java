/*
 * Glide bitmap transformation that blurs an image. transform draws the source, downsampled by
 * sampling, into a pooled ARGB_8888 bitmap, then blurs that bitmap with RenderScript, falling back
 * to a software blur. equals, hashCode and updateDiskCacheKey all derive from radius and sampling,
 * so transformations with the same pair match each other and share cache keys.
 */
package transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class BlurTransformation extends BitmapTransformation {

	private static final int VERSION = 1;
	/**
	 * ID is part of the disk cache key, so changing VERSION changes the key of every cached
	 * result.
	 */
	private static final String ID =
	        "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

	private static final int DEFAULT_RADIUS = 25;
	private static final int DEFAULT_SAMPLING = 1;

	private final int radius;
	private final int sampling;

	public BlurTransformation() {
		this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
	}

	public BlurTransformation(int radius) {
		this(radius, DEFAULT_SAMPLING);
	}

	public BlurTransformation(int radius, int sampling) {
		this.radius = radius;
		this.sampling = sampling;
	}

	@Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		// Integer division: a 1000x750 source with sampling 4 gives a 250x187 bitmap. sampling
		// must be at least 1, because 0 divides by zero. outWidth and outHeight are not used, so
		// the output size depends only on the source and sampling.
		int scaledWidth = width / sampling;
		int scaledHeight = height / sampling;

		Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
		bitmap.setDensity(toTransform.getDensity());

		Canvas canvas = new Canvas(bitmap);
		// Scaling the canvas by 1/sampling draws the whole source into the smaller bitmap, and the
		// filter flag smooths the downscale.
		canvas.scale(1 / (float) sampling, 1 / (float) sampling);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(toTransform, 0, 0, paint);

		// fall back to the software blur when RenderScript fails
		try {
			// The blur runs on the downsampled bitmap, so radius is measured in downsampled
			// pixels.
			bitmap = RSBlur.blur(context, bitmap, radius);
		} catch (RSRuntimeException e) {
			bitmap = FastBlur.blur(bitmap, radius, true);
		}

		return bitmap;
	}

	@Override
	public boolean equals(Object o) {
		// Only the radius and sampling values are compared, so two separately built instances with
		// the same pair are equal.
		if (o instanceof BlurTransformation) {
			BlurTransformation other = (BlurTransformation) o;
            return other.radius == this.radius && other.sampling == this.sampling;
        }
		return false;
	}

	@Override
	public int hashCode() {
		// For example, radius 25 and sampling 1 give 737513610 + 25000 + 10 = 737538620.
		return 737513610 + radius * 1000 + sampling * 10;
	}

	@Override
	public String toString() {
		return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
	}

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by "radius,sampling", so the defaults append "25,1".
        messageDigest.update((ID + radius + "," + sampling).getBytes(Key.CHARSET));
    }
}
