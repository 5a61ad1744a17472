/*
 * Adds a clear button to an edit text: the icon appears at the end only while the field has focus
 * and holds text, and a touch released over that area empties it. Focus changes and text changes
 * both call updateClearIcon. onTouchEvent checks whether the icon is currently shown before it
 * treats a tap as a clear.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenmevik.component.modulesearch.R;

/**
 * 搜索框: 有焦点且有内容时在末尾显示清除图标, 点它清空内容
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Uses the AppCompat editTextStyle theme attribute as the default style, as a plain edit
        // text would.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.search_ic_clear);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state; the icon stays hidden unless the field already has focus and
        // text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The other three drawables are passed back unchanged, so only the end slot (index 2)
        // changes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is an icon-wide strip starting inside the right padding and running to the
        // right edge; with width 600, padding 20 and icon 48 it is x >= 532. Because slot 2 is
        // checked first, taps there behave normally while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()) {
            // Clearing triggers onTextChanged, which hides the icon again; returning true consumes
            // the release so normal touch handling does not run for it.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
