/*
 * Horizontally scrollable row of round color swatches, one per COLORS entry. Each swatch carries
 * its color int as its tag. A click stores that color in selectedColor and then passes it to the
 * listener, if one is set.
 */
package com.tormenix.xsb_richEditText.colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 文字颜色选择：一排色块，点击后交给 ColorPickerListener
 */
public class ColorPickerView extends HorizontalScrollView {
    public static final int[] COLORS = {0xFF000000, 0xFF9E9E9E, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};

    public interface ColorPickerListener {
        void onPickColor(int color);
    }

    private ColorPickerListener listener;
    /**
     * Until the first click this reports the first COLORS entry, although no swatch is shown as
     * chosen.
     */
    private int selectedColor = COLORS[0];

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // Converts 28 dp to pixels; at density 2.0, size is 56 px and the margin is 14 px on every
        // side.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        int margin = size / 4;
        for (int color : COLORS) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            dot.setBackground(shape);
            dot.setTag(color);
            dot.setOnClickListener(v -> {
                // The tag set above is read back, so a click updates selectedColor even when no
                // listener is set.
                selectedColor = (int) v.getTag();
                if (listener != null) {
                    listener.onPickColor(selectedColor);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(dot, params);
        }
        addView(row);
    }

    public void setColorPickerListener(ColorPickerListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
