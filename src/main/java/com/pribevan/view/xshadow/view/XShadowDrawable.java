/*
 * Background drawable that paints a rounded rectangle with a blurred Paint shadow, inset from its
 * bounds on the sides chosen in an XShadowProperty. Shadow color and blur are fixed into the paint
 * by the constructor, side flags and width are read when the bounds change, and corner radius on
 * each draw. onBoundsChange computes shadowRect, which draw then paints twice.
 */
package com.pribevan.view.xshadow.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.pribevan.view.xshadow.config.XShadowProperty;
import com.pribevan.view.xshadow.config.XShadowSide;

public class XShadowDrawable extends Drawable {
    private Paint paint;
    private XShadowProperty property;
    private RectF boundsRect = new RectF();
    private RectF shadowRect;

    /**
     * 阴影构建器
     *
     * @param property
     */
    public XShadowDrawable(XShadowProperty property) {
        this.property = property;

        paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 滤色
        paint.setFilterBitmap(true);
        // 使用抖动
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // A radius of zero or less is raised to 1, so the shadow layer always gets a positive
        // blur.
        paint.setShadowLayer(property.getShadowRadius() <= 0 ? 1 : property.getShadowRadius(), 0.0F, 0.0F, property.getShadowColor());

        // Stays empty until bounds with positive width and height arrive, so draws before then
        // cover no area.
        shadowRect = new RectF();
    }

    /**
     * 绘制
     *
     * @param canvas
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        paint.setXfermode(null);
        // The first pass fills the rectangle in white and casts its shadow around it.
        canvas.drawRoundRect(shadowRect, property.getCornerRadius(), property.getCornerRadius(), paint);
        // SRC_OUT keeps source pixels only where the destination is empty, so drawing the same
        // rectangle again clears the white fill laid down by the first pass.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawRoundRect(shadowRect, property.getCornerRadius(), property.getCornerRadius(), paint);

    }

    /**
     * 当边界变化时
     *
     * @param bounds
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Empty or inverted bounds leave shadowRect as it was.
        if (bounds.right - bounds.left > 0 && bounds.bottom - bounds.top > 0) {
            boundsRect.left = bounds.left;
            boundsRect.right = bounds.right;
            boundsRect.top = bounds.top;
            boundsRect.bottom = bounds.bottom;

            int height = (int) (boundsRect.bottom - boundsRect.top);

            int side = property.getShadowSide();
            float width = property.getShadowWidth();

            // Example: bounds 200 by 100, width 10 and side ALL give (10, 10, 190, 90); LEFT | TOP
            // gives (10, 10, 200, 100). Coordinates start at zero, not at bounds.left or
            // bounds.top.
            float left = (side & XShadowSide.LEFT) == XShadowSide.LEFT ? width : 0.0f;
            float top = (side & XShadowSide.TOP) == XShadowSide.TOP ? width : 0.0f;
            float right = (int) (boundsRect.right - boundsRect.left) - ((side & XShadowSide.RIGHT) == XShadowSide.RIGHT ? width : 0.0f);
            float bottom = height - ((side & XShadowSide.BOTTOM) == XShadowSide.BOTTOM ? width : 0.0f);
            shadowRect = new RectF(left, top, right, bottom);

            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
