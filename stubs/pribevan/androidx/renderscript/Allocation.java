/*
 * Stand-in for RenderScript's Allocation (androidx.renderscript): a block of ARGB pixels held in
 * Java memory, filled from a bitmap and copied back to one.
 */
package androidx.renderscript;

import android.graphics.Bitmap;

/**
 * Holds a bitmap's ARGB pixels in a Java int array, filled at creation from a bitmap or left
 * zeroed, and written back by copyTo.
 */
public class Allocation {
    private final Type type;
    int[] pixels;

    private Allocation(Type type) {
        this.type = type;
        this.pixels = new int[type.x * type.y];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        rs.validate();
        Allocation allocation = new Allocation(new Type(bitmap.getWidth(), bitmap.getHeight()));
        bitmap.getPixels(allocation.pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return allocation;
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        rs.validate();
        return new Allocation(type);
    }

    public Type getType() {
        return type;
    }

    public void copyTo(Bitmap bitmap) {
        if (bitmap.getWidth() != type.x || bitmap.getHeight() != type.y) {
            throw new IllegalArgumentException("Cannot update allocation from bitmap, sizes mismatch");
        }
        bitmap.setPixels(pixels, 0, type.x, 0, 0, type.x, type.y);
    }

    public void destroy() {
        pixels = null;
    }
}
