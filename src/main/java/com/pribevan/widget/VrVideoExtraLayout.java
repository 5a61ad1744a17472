/*
 * Turns short or nearly still touches on this frame into click callbacks while still passing every
 * event on to its children.
 */
package com.pribevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class VrVideoExtraLayout extends FrameLayout {
    int touchSlop ;
    float x,y;
    long currentMS;
    /**
     * Total distance traveled on each axis since the down, summed from absolute step sizes.
     */
    float moveX,moveY;
    public VrVideoExtraLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Movement under this scaled slop on both axes counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                x = ev.getX();
                y = ev.getY();
                moveX = 0 ;
                moveY = 0 ;
                currentMS = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each step adds its absolute change, so moving out and back still counts: 10 px
                // right then 10 px left totals 20.
                moveX+=Math.abs(ev.getX()-x);
                moveY+=Math.abs(ev.getY()-y);
                x = ev.getX();
                y = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A touch counts as a click if it lasted under 200 ms or both axes moved less
                // than the touch slop. The event is still dispatched afterwards.
                if (System.currentTimeMillis()-currentMS<200||(moveX<touchSlop&&moveY<touchSlop)){
                    if (onClickListener!=null){
                        onClickListener.onClick(this);
                    }
                }else {
                    return super.dispatchTouchEvent(ev);
                }

                break;
        }


        return super.dispatchTouchEvent(ev);
    }

    /**
     * Keeps the listener here instead of handing it to View, so clicks come only from
     * dispatchTouchEvent when the finger lifts.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener=l;
    }

    OnClickListener onClickListener;
}
