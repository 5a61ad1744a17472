/*
 * Sets one typeface on the paint both when text is measured and when it is drawn, so widths match
 * the drawn glyphs. A null typeface leaves the paint's own typeface in place.
 */
package com.tormenix.xsb_richEditText.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Each instance keeps its own typeface, independent of other spans.
 */
public class MyTypefaceSpan extends MetricAffectingSpan {


    private final Typeface typeface;

    public MyTypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    public int getBaseOffset() {
        return 0;
    }

    public int getSizeHint() {
        return 13;
    }

    /**
     * Null leaves the paint untouched rather than resetting it to the default.
     */
    private void applyTypeface(Paint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

    }

    @Override
    public void updateDrawState(TextPaint dp) {
        applyTypeface(dp);
    }

    /**
     * Without this, layout would measure with the old typeface and the drawn text would not fit
     * the measured width.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }
}
