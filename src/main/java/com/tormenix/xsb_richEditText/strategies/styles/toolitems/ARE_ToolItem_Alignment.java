/*
 * Paragraph alignment tool: a click applies this item's alignment to every paragraph touched by
 * the current selection. It replaces any AlignmentSpan there while keeping the parts of old spans
 * that lie outside those paragraphs. It has no checked state and ignores typing; subclasses only
 * choose the label and the Layout.Alignment.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;

/**
 * 段落对齐：选区所在的段落换成该对齐方式
 */
public abstract class ARE_ToolItem_Alignment extends ARE_ToolItem_Abstract {
    private final Layout.Alignment alignment;

    protected ARE_ToolItem_Alignment(String label, Layout.Alignment alignment) {
        super(label);
        this.alignment = alignment;
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new IARE_Style() {
            {
                // The instance initializer wires the click, reading the selection at click time.
                imageView.setOnClickListener(v -> applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd()));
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
                return false;
            }

            @Override
            public EditText getEditText() {
                return editText;
            }

            @Override
            public void applyStyle(Editable editable, int start, int end) {
                String text = editable.toString();
                // Start of the first touched paragraph is the character after the last newline
                // before start. Example: for "ab\ncd\nef" with the cursor at 4, the newline at 2
                // gives 3, the newline at 5 gives paragraphEnd 5, and only cd is aligned.
                int paragraphStart = start <= 0 ? 0 : text.lastIndexOf('\n', start - 1) + 1;
                // The end is the first newline at or after end, or the text length when the last
                // paragraph has none.
                int paragraphEnd = text.indexOf('\n', end);
                if (paragraphEnd < 0) {
                    paragraphEnd = text.length();
                }
                for (AlignmentSpan span : editable.getSpans(paragraphStart, paragraphEnd, AlignmentSpan.class)) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    int flags = editable.getSpanFlags(span);
                    editable.removeSpan(span);
                    // Pieces of an old span outside the paragraphs keep their alignment and
                    // original flags.
                    if (spanStart < paragraphStart) {
                        editable.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, paragraphStart, flags);
                    }
                    // The +1 skips the newline that closes the last touched paragraph.
                    if (spanEnd > paragraphEnd + 1) {
                        editable.setSpan(new AlignmentSpan.Standard(span.getAlignment()), paragraphEnd + 1, spanEnd, flags);
                    }
                }
                // INCLUSIVE_INCLUSIVE lets text typed at either edge of the paragraph take the
                // alignment.
                editable.setSpan(new AlignmentSpan.Standard(alignment), paragraphStart, paragraphEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Empty, so typing does not re-run applyStyle as the interface default would.
            @Override
            public void onTextChanged(Editable editable, int start, int end) {
            }
        };
    }
}
