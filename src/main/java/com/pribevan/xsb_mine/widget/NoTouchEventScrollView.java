/*
 * ScrollView that drops single-finger touches landing above the top of a tracked child: it
 * intercepts them so its children never see them, then declines them in onTouchEvent so they don't
 * scroll it. It never intercepts any other event, so children receive them first and the
 * ScrollView scrolls only when no child consumes the gesture.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/*
 Description :我的-底部ScrollView，禁止用户触摸操作
*/
public class NoTouchEventScrollView extends ScrollView {
    private View childView;//ScrollView含有的第一个子布局


    public NoTouchEventScrollView(Context context) {
        super(context);
        initChildView();
    }


    public NoTouchEventScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildView();
    }

    public NoTouchEventScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView();
    }

    /**
     * 初始化数据，获取ScrollView含有的第一个子布局
     */
    private void initChildView() {
        // During construction XML children have not been added yet, so getChildAt(0) gives null
        // here; setChildView has to supply the child before touches arrive, because both touch
        // methods read childView.getY().
        childView = this.getChildAt(0);
    }


    /**
     * 拦截 MotionEvent
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 1) {
            // Compares the touch's y in this view's coordinates with the child's top, e.g. child
            // at y=200 and touch at y=150 is intercepted.
            if (ev.getY() < childView.getY()) {
                //true，则拦截点击事件
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 1) {
            // Returning false on the down event tells the parent this view does not want the
            // gesture, so the touch passes on to views beneath.
            if (ev.getY() < childView.getY()) {
                return false;
            }
        }
        return super.onTouchEvent(ev);

    }

    /**
     * 根据布局，重新设置获取ScrollView含有的第一个子布局
     */
    public void setChildView(View childView) {
        this.childView = childView;
    }

}
