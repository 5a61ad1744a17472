/*
 * Draws an emoji as a fixed-size square loaded either from an asset path or from a resource id.
 * getDrawable loads the image lazily and keeps it in a field. getSize reports the square's width
 * and fills the font metrics from the paint, and draw centres the image vertically on the text.
 * toHtml writes an emoji tag with the resource id, or an img tag pointing at the asset.
 */
package com.tormenix.xsb_richEditText.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.res.ResourcesCompat;

import com.tormenix.xsb_richEditTex.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public class EmojiSpan extends DynamicDrawableSpan implements ARE_Span {
    private int resId;
    /**
     * Side length in pixels. It sets the drawable bounds, the reported width and the HTML width
     * and height. Both constructors replace the default.
     */
    private int size = 50;

    private Drawable drawable;
    private Context context;
    /**
     * A non-empty path takes priority over resId in getDrawable and toHtml.
     */
    private String assetPath;
    private WeakReference<Drawable> drawableRef;

    public EmojiSpan(Context context, int res, int size) {
        this.context = context;
        this.resId = res;
        this.size = size;
    }

    public EmojiSpan(Context context, String assetPath, int size) {
        this.context = context;
        this.assetPath = assetPath;
        this.size = size;
    }

    /**
     * Returns the weakly held drawable and calls getDrawable again once it has been collected.
     */
    private Drawable getCachedDrawable() {
        Drawable d = (drawableRef != null) ? drawableRef.get() : null;
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public String toHtml() {
        if (TextUtils.isEmpty(assetPath)) {
            return "<emoji src=\"" + resId + "\" />";
        } else {
            return "<img src='file:///android_asset/" + assetPath + "' width='" + size + "' height='" + size + "' />";
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The text's vertical middle is y + descent - (descent - ascent) / 2, and half the size is
        // subtracted to centre the image on it. With y 100, ascent -40, descent 10 and size 50:
        // 110 - 25 - 25 = 60.
        float transY = (y + fm.descent) - (fm.descent - fm.ascent) / 2 - size / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Loaded once and kept; a null result is retried on the next call.
        if (drawable == null) {
            if (!TextUtils.isEmpty(assetPath)) {
                try (InputStream is = context.getAssets().open(assetPath)) {
                    // An unreadable asset falls back to the placeholder image.
                    drawable = Drawable.createFromStream(is, null);
                } catch (Exception e) {
                    drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.forum_default_img_placeholder, null);
                }
            } else {
                try {
                    // A missing or bad resource id falls back to the same placeholder as a failed
                    // asset.
                    drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
                } catch (Exception e) {
                    drawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.forum_default_img_placeholder, null);
                }
            }

            if (drawable != null) {
                // The image is forced to a size-by-size square whatever its own dimensions.
                drawable.setBounds(0, 0, size, size);

            }

        }
        return drawable;
    }


    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is null when only the width is wanted. Only top and bottom are overwritten, with the
        // paint's own values, so the line keeps the text's height rather than growing to the
        // image.
        if (fm != null) {
            Paint.FontMetrics pfm = paint.getFontMetrics();
            fm.top = (int) pfm.top;
            fm.bottom = (int) pfm.bottom;
        }
        return size;
    }
}
