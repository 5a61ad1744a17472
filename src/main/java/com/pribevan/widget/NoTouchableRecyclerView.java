package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List that only shows its items: touches go to the view around it (e.g. its row's click).
 */
public class NoTouchableRecyclerView extends RecyclerView {
    public NoTouchableRecyclerView(Context context) {
        super(context);
    }

    public NoTouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
