/*
 * Clips the canvas on each draw to a rounded rectangle of the list's current size; the canvas is
 * not restored here, so the clip stays for whatever is drawn on it afterwards.
 */
package com.pribevan.view.dialog;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clips a RecyclerView to rounded corners (top-left, top-right, bottom-right, bottom-left radii).
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {
    private final float[] radii;

    public RecyclerViewCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Eight values, an x and a y radius per corner, both equal, so every corner is circular.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, parent.getWidth(), parent.getHeight()), radii, Path.Direction.CW);
        c.clipPath(path);
    }
}
