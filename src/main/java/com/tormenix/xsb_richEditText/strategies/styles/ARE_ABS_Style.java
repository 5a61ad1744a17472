/*
 * Shared toggle logic for character styles: subclasses supply createSpan and the checked state,
 * and this class uses the created span's class to find, split and re-add spans over a range.
 * applyStyle handles a selection, and onTextChanged handles freshly typed text.
 */
package com.tormenix.xsb_richEditText.strategies.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;

/**
 * 可开关的字符样式（粗体、斜体、下划线……）：选中文字时对选中部分加上或去掉样式，
 * 开启后新输入的文字带上样式
 */
public abstract class ARE_ABS_Style<E> implements IARE_Style {
    protected Context context;

    public ARE_ABS_Style(Context context) {
        this.context = context;
    }

    public abstract E createSpan();

    /**
     * Builds a throwaway span only to learn its runtime class, so createSpan must be cheap and
     * free of side effects.
     */
    protected Class<?> spanClass() {
        return createSpan().getClass();
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (editable == null || start < 0 || end < start) {
            return;
        }
        // A bare cursor changes nothing here; typing goes through onTextChanged.
        if (start == end) {
            return;
        }
        Object[] spans = editable.getSpans(start, end, spanClass());
        for (Object span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            editable.removeSpan(span);
            // 选区外的部分保留原样式
            if (spanStart < start) {
                // EXCLUSIVE_INCLUSIVE lets text typed at a span's end join it, while text typed at
                // its start does not.
                editable.setSpan(createSpan(), spanStart, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(createSpan(), end, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Example: a span over 2..10 with selection 4..6 leaves 2..4 and 6..10; when the style is
        // checked, a fresh span then covers 4..6.
        if (isChecked()) {
            editable.setSpan(createSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * 输入时：开启的样式延伸到新输入的文字（start 为输入前的位置）
     */
    @Override
    public void onTextChanged(Editable editable, int start, int end) {
        // For an empty or invalid range, applyStyle also returns at once, so nothing changes.
        if (editable == null || start < 0 || end <= start) {
            applyStyle(editable, start, end);
            return;
        }
        // A span is added only when none of this class touches the new text; otherwise the new
        // text is left to the existing span.
        if (isChecked() && editable.getSpans(start, end, spanClass()).length == 0) {
            editable.setSpan(createSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (!isChecked()) {
            // When unchecked, this strips the style from the typed text and splits any span that
            // had taken it in.
            applyStyle(editable, start, end);
        }
    }
}
