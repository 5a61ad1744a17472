/*
 * Contract between a toolbar button and the editor: the button, a checked state, the editor, and
 * hooks for styling a range. Default methods make the click and range hooks optional.
 */
package com.tormenix.xsb_richEditText.strategies.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 工具栏上一个功能的行为：按钮、选中状态，以及在选中文字上应用样式
 */
public interface IARE_Style {
    ImageView getImageView();

    void setChecked(boolean checked);

    boolean isChecked();

    EditText getEditText();

    /** 绑定按钮点击 */
    default void setupClickListener(ImageView imageView) {
    }

    /** 同 setupClickListener */
    default void bindClickListener(ImageView imageView) {
        // Only delegates, so implementations need to override setupClickListener alone.
        setupClickListener(imageView);
    }

    /** 把样式应用到 start..end */
    default void applyStyle(Editable editable, int start, int end) {
    }

    /** 文字变化后（输入或选中变化）对 start..end 应用样式 */
    default void onTextChanged(Editable editable, int start, int end) {
        // By default, typed text gets the same treatment as a selection; tools that must not react
        // to typing override this with an empty body.
        applyStyle(editable, start, end);
    }
}
