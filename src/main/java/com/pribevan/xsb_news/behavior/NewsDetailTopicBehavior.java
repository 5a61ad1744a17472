/*
 * Extends the app bar behavior that a CoordinatorLayout uses, to stop unwanted flings. On a new
 * touch it reaches the parent's private scroller by reflection and aborts its animation. During
 * non-touch nested scrolling it stops the fling once the bar's offset is 0.
 */
package com.pribevan.xsb_news.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class NewsDetailTopicBehavior extends AppBarLayout.Behavior{
    public NewsDetailTopicBehavior() {
    }

    public NewsDetailTopicBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks the field up on the class three superclass levels above the object's runtime class;
     * any failure, such as the field being absent, yields null, so callers must test the result.
     */
    private Object readSuperField(Object obj, String name){
        try {
            Class superClazz=obj.getClass().getSuperclass().getSuperclass().getSuperclass();
            Field f = superClazz.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(obj);
        }catch (Exception e){
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // A new touch stops any running fling so the bar does not keep settling under the finger.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //抖动时停止抖动
            Object scroller = readSuperField(this, "scroller");
            // The instanceof test also rejects the null returned when reflection failed, so a
            // missing field just skips the abort.
            if (scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private static final int SCROLL_STATE_LIMIT=3;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Only non-touch scrolls are stopped, and only at offset 0; the call still falls through
        // to the superclass either way.
        if(type==ViewCompat.TYPE_NON_TOUCH&&getTopAndBottomOffset()==0) {
            ViewCompat.stopNestedScroll(target,type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    private boolean enabled;
}
