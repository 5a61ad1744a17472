/*
 * Base for insert-only tools: it holds the context and the editor, which stays null until
 * setEditText is called, and it always reports itself unchecked, ignoring setChecked. The range
 * hooks keep the interface defaults, which do nothing.
 */
package com.tormenix.xsb_richEditText.strategies.styles;

import android.content.Context;
import android.widget.EditText;

import com.tormenix.xsb_richEditText.AREditText;

/**
 * 插入型功能（语音、表情……）的基类：不保持选中状态
 */
public abstract class ARE_ABS_FreeStyle implements IARE_Style {
    protected Context context;
    protected AREditText editText;

    public ARE_ABS_FreeStyle(Context context) {
        this.context = context;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public boolean isChecked() {
        return false;
    }
}
