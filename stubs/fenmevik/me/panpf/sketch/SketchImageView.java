/*
 * Stand-in for Sketch (me.panpf.sketch), which no registry serves: an ImageView that shows an image
 * from a URI (loaded through Glide) and, with zoom enabled, lets the user pinch or double-tap to zoom
 * and drag the zoomed image; a single tap still reaches the click listener.
 */
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image at the URI through Glide and adds its own pinch, double-tap and drag zoom,
 * capped at a fixed 4x of the fitted size; the real Sketch loads, decodes and caches images with
 * its own loader rather than Glide.
 */
public class SketchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private boolean mZoomEnabled;
    private final Matrix mBase = new Matrix();
    private final Matrix mUser = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the image at the URI (http(s), file, content or drawable URI). */
    public void displayImage(String uri) {
        Glide.with(this).load(uri).into(this);
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
        if (enabled && mScaleDetector == null) {
            mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
            mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return performClick();
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float scale = currentScale();
                    zoomBy(scale > 1.01f ? 1f / scale : 2f, e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    if (currentScale() <= 1.01f) return false;
                    mUser.postTranslate(-dx, -dy);
                    apply();
                    return true;
                }
            });
        }
        if (enabled) {
            setScaleType(ScaleType.MATRIX);
            apply();
        } else {
            mUser.reset();
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    private float currentScale() {
        float[] values = new float[9];
        mUser.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale() * factor));
        factor = target / currentScale();
        mUser.postScale(factor, factor, x, y);
        apply();
    }

    /** Fits the drawable into the view, applies the user's zoom and keeps the image on screen. */
    private void apply() {
        Drawable d = getDrawable();
        if (!mZoomEnabled || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) return;
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mBase.setRectToRect(mRect, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mDraw.set(mBase);
        mDraw.postConcat(mUser);
        mDraw.mapRect(mRect);
        float dx = 0, dy = 0;
        if (mRect.width() <= getWidth()) dx = (getWidth() - mRect.width()) / 2 - mRect.left;
        else if (mRect.left > 0) dx = -mRect.left;
        else if (mRect.right < getWidth()) dx = getWidth() - mRect.right;
        if (mRect.height() <= getHeight()) dy = (getHeight() - mRect.height()) / 2 - mRect.top;
        else if (mRect.top > 0) dy = -mRect.top;
        else if (mRect.bottom < getHeight()) dy = getHeight() - mRect.bottom;
        mUser.postTranslate(dx, dy);
        mDraw.postTranslate(dx, dy);
        setImageMatrix(mDraw);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mUser == null) return; // called by ImageView's constructor, before the fields are set
        mUser.reset();
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) return super.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // while zoomed in, the drag belongs to the image, not to a pager around it
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1.01f || event.getPointerCount() > 1);
        }
        return true;
    }
}
