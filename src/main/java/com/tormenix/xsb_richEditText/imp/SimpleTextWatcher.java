/*
 * Implements all three TextWatcher callbacks as no-ops; being abstract, it must be subclassed, and
 * a subclass overrides only the callbacks it needs.
 */
package com.tormenix.xsb_richEditText.imp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需覆盖用到的回调的 TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
