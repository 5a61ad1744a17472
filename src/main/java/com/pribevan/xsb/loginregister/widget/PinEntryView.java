/*
 * Draws six digit cells in a row and takes input through a hidden EditText added after them, one
 * pixel wide with transparent text and no cursor. Each text change copies the characters into the
 * cells in order and hands the whole string to the listener, so the listener also sees partial
 * codes. Tapping the row moves focus to the hidden field.
 */
package com.pribevan.xsb.loginregister.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: 6 个数字格子, 最后一个子 View 为接收输入的 EditText, 每次输入变化回调当前内容
 */
public class PinEntryView extends LinearLayout {
    private static final int DIGITS = 6;
    private final TextView[] cells = new TextView[DIGITS];
    private final EditText input;
    private OnPinEnteredListener listener;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < DIGITS; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            cell.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // Each cell gets an equal share of the width through weight 1 and a height of 48 dp
            // converted to pixels; the margins are raw pixels.
            LayoutParams lp = new LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1);
            lp.setMargins(6, 0, 6, 0);
            addView(cell, lp);
            cells[i] = cell;
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, so the cell loop never runs past the
        // cells.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        input.setCursorVisible(false);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setTextColor(Color.TRANSPARENT);
        addView(input, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = s.toString();
                for (int i = 0; i < DIGITS; i++) {
                    // Cells beyond the typed length are blanked, so deleting a digit also clears
                    // its cell; for "123", cells 0 to 2 show digits and cells 3 to 5 are empty.
                    cells[i].setText(i < pin.length() ? String.valueOf(pin.charAt(i)) : "");
                }
                if (listener != null) listener.onPinEntered(pin);
            }
        });
        setOnClickListener(v -> input.requestFocus());
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.listener = listener;
    }

    public void clearText() {
        // Clearing fires afterTextChanged, which empties every cell and reports an empty string to
        // the listener.
        input.setText("");
    }

    public interface OnPinEnteredListener {
        void onPinEntered(String pin);
    }
}
