/*
 * Glide transformation that center-crops a bitmap to the aspect ratio of the requested output size
 * and rounds its corners. transform works out the crop size from the source, draws the source
 * through a centered shader onto a pooled bitmap as a rounded rectangle, and then squares off each
 * corner whose setCorners flag is false. The corner flags start as false, so if setCorners is
 * never called, every corner is drawn square.
 */
package transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    /**
     * radius is in output pixels; transform rescales it to the size of the cropped bitmap.
     */
    private float radius;

	private boolean topLeft;
	private boolean topRight;
	private boolean bottomLeft;
	private boolean bottomRight;

	public CornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
	}

	public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
	}


	@NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap source = resource.get();
		int finalWidth, finalHeight;
		// Landscape output keeps the source width and derives the height from the output ratio: an
		// output of 400x200 on a 1000x800 source gives a height of 500, which fits, so the crop is
		// 1000x500.
		if (outWidth > outHeight) {// 横图
            finalHeight = (int) ((float) outHeight / (float) outWidth * source.getWidth());
            // When the derived height exceeds the source, the height is capped and the width is
            // derived instead: an output of 400x100 on a 1000x200 source gives 250 > 200, so the
            // crop is 800x200.
            if (finalHeight > source.getHeight()) {
                finalWidth = (int) ((float) outWidth / (float) outHeight * source.getHeight());
                finalHeight = source.getHeight();
            } else {
                finalWidth = source.getWidth();
            }
        } else if (outWidth < outHeight) {// 竖图
            // Portrait output mirrors this: an output of 200x400 on an 800x1000 source gives a
            // width of 500, which fits, so the crop is 500x1000.
            finalWidth = (int) ((float) outWidth / (float) outHeight * source.getHeight());
            if (finalWidth > source.getWidth()) {
                finalHeight = (int) ((float) outHeight / (float) outWidth * source.getWidth());
                finalWidth = source.getWidth();
            } else {
                finalHeight = source.getHeight();
            }
        } else {// 方图
            // For square output the side is the shorter source dimension; the centered offset
            // below crops the rest.
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            finalWidth = finalHeight;
        }

        // The radius scales by crop height over output height: a radius of 20 for a 200-high
        // output on a 500-high crop becomes 50.
        float radius = this.radius * ((float)finalHeight / (float)outHeight);
        Bitmap outBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        // A fresh bitmap is allocated when the pool returns none.
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(outBitmap);

        Paint paint = new Paint();
        BitmapShader shader =
        new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The halved differences center the crop: a 1000x800 source cropped to 1000x500 shifts the
        // shader up by 150.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The rounded rectangle fills the whole canvas first. The square patches below are drawn
        // with the same shader, so they refill the chosen corners with the matching part of the
        // image.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (!topLeft) {
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The result is wrapped together with the pool, so the output bitmap can go back to the
        // pool when Glide releases the resource.
        return BitmapResource.obtain(outBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
