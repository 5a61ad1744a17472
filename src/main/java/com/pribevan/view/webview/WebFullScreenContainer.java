/*
 * FrameLayout meant to hold full-screen web video; it consumes every touch that reaches its own
 * onTouchEvent, so those touches reach neither views behind it nor its parent's onTouchEvent.
 */
package com.pribevan.view.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

/**
 * description：全屏播放视屏的容器
 */

public class WebFullScreenContainer extends FrameLayout {
    public WebFullScreenContainer(@NonNull Context context) {
        super(context);
        // Only this constructor sets a black background; the XML constructors leave the background
        // to attributes.
        setBackgroundColor(context.getResources().getColor(android.R.color.black));
    }

    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists from API 21 on, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
