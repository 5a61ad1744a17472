package com.tormenix.xsb_richEditText.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * The typeface is static, so creating any instance changes the typeface of every existing span.
 */
public class MyTypefaceSpan extends MetricAffectingSpan {


    private static Typeface typeface;

    public MyTypefaceSpan(final Typeface typeface) {
        MyTypefaceSpan.typeface = typeface;
    }

    public int getBaseOffset() {
        return 0;
    }

    public int getSizeHint() {
        return 13;
    }

    private static void applyTypeface(Paint paint) {
        // A null typeface leaves the paint's own typeface in place.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

    }

    @Override
    public void updateDrawState(TextPaint dp) {
        applyTypeface(dp);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }
}
