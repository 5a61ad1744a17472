/*
 * Watches a set of input fields and enables a button only when every one of them is non-empty.
 * Each added field gets this object as its watcher and triggers an immediate recheck, so the state
 * is correct even for fields that already hold text. release detaches all the watchers and drops
 * the references, and destroy does the same.
 */
package com.pribevan.xsb.loginregister.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个输入框都有内容时按钮才可点击
 */
public class MultiInputHelper implements TextWatcher {
    private View button;
    private final List<EditText> inputs = new ArrayList<>();

    public MultiInputHelper(View button) {
        this.button = button;
        // The button starts disabled because no inputs have been checked yet.
        if (button != null) button.setEnabled(false);
    }

    public void addInput(EditText editText) {
        if (editText == null) return;
        inputs.add(editText);
        editText.addTextChangedListener(this);
        update();
    }

    public void addEditTexts(EditText... editTexts) {
        for (EditText editText : editTexts) {
            addInput(editText);
        }
    }

    private void update() {
        if (button == null) return;
        boolean filled = true;
        // Stops at the first empty field, since a single empty input is enough to keep the button
        // disabled.
        for (EditText input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
                break;
            }
        }
        button.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }

    /**
     * 移除监听, 不再持有按钮和输入框
     */
    public void release() {
        for (EditText input : inputs) {
            input.removeTextChangedListener(this);
        }
        inputs.clear();
        // With the button set to null, any later call to update returns early.
        button = null;
    }

    public void destroy() {
        release();
    }
}
