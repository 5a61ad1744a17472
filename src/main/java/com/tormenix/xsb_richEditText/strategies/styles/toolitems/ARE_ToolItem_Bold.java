/*
 * Bold toggle: the style is an ARE_ABS_Style over BoldSpan with its own checked flag, which clicks
 * flip and onSelectionChanged sets from the selection. The dedicated subclass keeps bold lookups
 * apart from other StyleSpans such as italics.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.ARE_ABS_Style;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;

/**
 * 粗体开关
 */
public class ARE_ToolItem_Bold extends ARE_ToolItem_Abstract {
    public ARE_ToolItem_Bold() {
        super("粗体");
    }

    /** 编辑器中的粗体 */
    public static class BoldSpan extends StyleSpan {
        public BoldSpan() {
            super(Typeface.BOLD);
        }
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new ARE_ABS_Style<BoldSpan>(editText.getContext()) {
            // Checked state for this style instance; it also decides whether typed text becomes
            // bold.
            boolean checked;

            {
                // Toggles, shows the new state on the button, then bolds or unbolds the current
                // selection.
                imageView.setOnClickListener(v -> {
                    checked = !checked;
                    updateCheckStatus(checked);
                    applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                });
            }

            @Override
            public BoldSpan createSpan() {
                return new BoldSpan();
            }

            @Override
            public ImageView getImageView() {
                return imageView;
            }

            @Override
            public void setChecked(boolean isChecked) {
                checked = isChecked;
            }

            @Override
            public boolean isChecked() {
                return checked;
            }

            @Override
            public EditText getEditText() {
                return editText;
            }
        };
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // A bare cursor keeps the toggled state, so the next typed text follows it.
        if (style == null || editText == null || selStart == selEnd) {
            return;
        }
        Editable text = editText.getEditableText();
        // Any overlap counts: with bold on 2..4, selecting 0..10 reads as bold.
        boolean bold = text.getSpans(selStart, selEnd, BoldSpan.class).length > 0;
        style.setChecked(bold);
        updateCheckStatus(bold);
    }
}
