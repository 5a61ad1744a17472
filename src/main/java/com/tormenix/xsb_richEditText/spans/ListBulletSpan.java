/*
 * Marks a bullet-list item. It reserves a fixed 80-pixel leading margin and draws a filled bullet
 * in it on the line where the span begins.
 */
package com.tormenix.xsb_richEditText.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

public class ListBulletSpan implements AreListSpan {
    public static final int BULLET_OFFSET = 30;
    protected static final int BULLET_INDENT = 30;

    public ListBulletSpan() {
        super();
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first and later lines get the same margin, so wrapped lines stay aligned with the
        // item text.
        return 80;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start,
                                  int end, boolean first, Layout layout) {
        // Only the line where the span starts gets a bullet; wrapped continuation lines get just
        // the margin.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            // The paint is shared with the text, so its style is saved and restored around the
            // bullet.
            p.setStyle(Paint.Style.FILL);
            // In left-to-right text with x 0 and dir 1, the bullet is drawn at 31.
            c.drawText("\u2022", x + dir + BULLET_INDENT, baseline, p);
            p.setStyle(style);
        }
    }
}
