/*
 * Marks a numbered-list item with an 80-pixel leading margin. On the line where the span begins it
 * draws "n." in that margin, or a bullet when no number is set. The number is supplied from
 * outside through the constructor or setNumber.
 */
package com.tormenix.xsb_richEditText.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

public class ListNumberSpan implements AreListSpan {
    public static final int NUMBER_OFFSET = 30;
    protected static final int NUMBER_INDENT = 30;
    /**
     * -1 means no number, both from the no-argument constructor and in drawLeadingMargin.
     */
    private int number;

    public ListNumberSpan() {
        this.number = -1;
    }

    public ListNumberSpan(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 80;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start,
                                  int end, boolean first, Layout layout) {
        // Only the span's first line is labelled; wrapped lines get just the margin.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            if (number != -1) {
                // Number 3 with x 0 and dir 1 draws "3." at 31, in fill style, and the paint's
                // style is restored afterwards.
                c.drawText(number + ".", x + dir + NUMBER_INDENT, baseline, p);
            } else {
                // The fallback bullet leaves out NUMBER_INDENT, so it sits 30 pixels left of where
                // numbers are drawn.
                c.drawText("\u2022", x + dir, baseline, p);
            }
            p.setStyle(style);
        }
    }
}
