/*
 * Font color tool: a click shows a ColorPickerView above the toolbar, and a pick stores the color,
 * recolors the selection, marks the button and removes the picker. The first palette color counts
 * as unchecked, so only other colors carry over to typed text. Recoloring replaces overlapping
 * ForegroundColorSpans while keeping their parts outside the range.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.colorpicker.ColorPickerView;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;

/**
 * 文字颜色：打开工具栏上方的色块，所选颜色用于选中的文字和之后输入的文字
 */
public class ARE_ToolItem_FontColor extends ARE_ToolItem_Abstract {
    /**
     * Null until the first pick; shared by every call on the style built from this item.
     */
    private Integer color;

    public ARE_ToolItem_FontColor() {
        super("文字颜色");
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new IARE_Style() {
            {
                imageView.setOnClickListener(v -> {
                    // Without a toolbar there is nowhere to show the picker.
                    if (toolbar == null) {
                        return;
                    }
                    // A new picker is made per click; showTopBarTools replaces any view already
                    // shown.
                    ColorPickerView picker = new ColorPickerView(v.getContext());
                    picker.setColorPickerListener(picked -> {
                        color = picked;
                        updateCheckStatus(picked != ColorPickerView.COLORS[0]);
                        // The selection is recolored even with the first palette color, which then
                        // sits on the text as an explicit span.
                        applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                        toolbar.removeTopBarTools();
                    });
                    toolbar.showTopBarTools(picker);
                });
            }

            @Override
            public ImageView getImageView() {
                return imageView;
            }

            @Override
            public void setChecked(boolean checked) {
            }

            @Override
            public boolean isChecked() {
                return color != null && color != ColorPickerView.COLORS[0];
            }

            @Override
            public EditText getEditText() {
                return editText;
            }

            @Override
            public void applyStyle(Editable editable, int start, int end) {
                // With no color yet or an empty selection, the text is left unchanged.
                if (color == null || start >= end) {
                    return;
                }
                for (ForegroundColorSpan span : editable.getSpans(start, end, ForegroundColorSpan.class)) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    int flags = editable.getSpanFlags(span);
                    editable.removeSpan(span);
                    // Example: with red over 0..10, selecting 3..5 and picking blue keeps red on
                    // 0..3 and 5..10, and blue covers 3..5.
                    if (spanStart < start) {
                        editable.setSpan(new ForegroundColorSpan(span.getForegroundColor()), spanStart, start, flags);
                    }
                    if (spanEnd > end) {
                        editable.setSpan(new ForegroundColorSpan(span.getForegroundColor()), end, spanEnd, flags);
                    }
                }
                // EXCLUSIVE_INCLUSIVE lets text typed right after the range take the same color.
                editable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            @Override
            public void onTextChanged(Editable editable, int start, int end) {
                // Typed text is colored only while a color other than the first one is active.
                if (isChecked()) {
                    applyStyle(editable, start, end);
                }
            }
        };
    }
}
