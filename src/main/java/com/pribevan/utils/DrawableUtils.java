/*
 * Builds GradientDrawable backgrounds with per-corner radii, wraps them in a StateListDrawable or
 * a ColorStateList for the enabled and pressed states, and rebuilds ARGB colors with a new alpha.
 */
package com.pribevan.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Rounded backgrounds and color states built in code. Corner radii arrays are ordered top-left,
 * top-right, bottom-right, bottom-left; null means one radius for all corners.
 */
public class DrawableUtils {

    /**
     * @param strokeWidth border width when isStroke; the border has the fill color
     */
    public static GradientDrawable createCornerDrawable(int color, boolean isStroke, float strokeWidth, int strokeColor,
                                                        float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable takes an x and a y radius per corner, so each value is doubled into an
        // 8-entry array, giving circular corners.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (isStroke) {
            // A strokeColor of 0 falls back to color.
            drawable.setStroke((int) strokeWidth, strokeColor == 0 ? color : strokeColor);
            // Outlined shapes get a transparent fill so only the border shows.
            drawable.setColor(Color.TRANSPARENT);
        } else {
            drawable.setColor(color);
        }
        return drawable;
    }

    private static GradientDrawable round(int color, boolean isStroke, float strokeWidth, float radius, float[] radii) {
        // A radii array of any length other than 4 is ignored and the single radius is used for
        // every corner.
        if (radii != null && radii.length == 4) {
            return createCornerDrawable(color, isStroke, strokeWidth, color, radii[0], radii[1], radii[2], radii[3]);
        }
        return createCornerDrawable(color, isStroke, strokeWidth, color, radius, radius, radius, radius);
    }

    public static void setRoundBackground(View view, int color, boolean isStroke, float strokeWidth, float radius, float[] radii) {
        view.setBackground(round(color, isStroke, strokeWidth, radius, radii));
    }

    /**
     * Background with its own color when pressed and when disabled.
     */
    public static void setStateListBackground(View view, int color, int pressedColor, int disabledColor, boolean isStroke,
                                              float strokeWidth, float radius, float[] radii) {
        StateListDrawable drawable = new StateListDrawable();
        // States match in insertion order, so disabled wins over pressed, and the empty state set
        // added last matches every other case.
        drawable.addState(new int[]{-android.R.attr.state_enabled}, round(disabledColor, isStroke, strokeWidth, radius, radii));
        drawable.addState(new int[]{android.R.attr.state_pressed}, round(pressedColor, isStroke, strokeWidth, radius, radii));
        Drawable normal = round(color, isStroke, strokeWidth, radius, radii);
        drawable.addState(new int[]{}, normal);
        view.setBackground(drawable);
    }

    /**
     * Text color that changes to disabledColor while the view is disabled.
     */
    public static void setTextColorStateList(TextView view, int color, int disabledColor) {
        // The first matching state set wins: {-enabled} picks disabledColor, and the empty set is
        // the fallback.
        view.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabledColor, color}));
    }

    /**
     * @param alpha 0 (transparent) to 1 (opaque)
     */
    public static int getAlphaColor(int color, float alpha) {
        // The original alpha is discarded; alpha 0.5 gives Math.round(127.5) = 128.
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int adjustAlpha(int color, float factor) {
        // Scales the existing alpha instead of replacing it: alpha 200 with factor 0.5 gives 100.
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorWithAlpha(int color, float alpha) {
        // Same result as getAlphaColor.
        return getAlphaColor(color, alpha);
    }
}
