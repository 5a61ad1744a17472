/*
 * RecyclerView that opts out of touch handling: it never intercepts events from its children and
 * never consumes events itself, so children still receive touches while drags never scroll the
 * list.
 */
package com.pribevan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NewsTopicGroupRecyclerView extends RecyclerView {

    public NewsTopicGroupRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NewsTopicGroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false means the list does not take the gesture, so a touch that no child
        // handles falls back to the parent.
        return false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

}
