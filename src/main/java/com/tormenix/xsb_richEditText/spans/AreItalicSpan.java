/*
 * Italic StyleSpan subclass, so lookups by this class skip other StyleSpans.
 */
package com.tormenix.xsb_richEditText.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class AreItalicSpan extends StyleSpan {
    public AreItalicSpan() {
        super(Typeface.ITALIC);
    }
}
