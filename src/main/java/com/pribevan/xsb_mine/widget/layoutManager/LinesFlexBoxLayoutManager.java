package com.pribevan.xsb_mine.widget.layoutManager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * Flexbox rows cut to at most maxLines lines (0: all lines). The optional arrow image shows
 * whenever the items take more than one line, so the list can be folded or unfolded.
 */
public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    private int maxLines;
    private ImageView imageView;

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        final boolean moreThanOne = lines.size() > 1;
        if (maxLines > 0 && lines.size() > maxLines) {
            lines.subList(maxLines, lines.size()).clear();
        }
        final ImageView arrow = imageView;
        if (arrow != null) {
            // Not during this layout pass: the arrow sits outside the list.
            arrow.post(() -> arrow.setVisibility(moreThanOne ? View.VISIBLE : View.GONE));
        }
        return lines;
    }
}
