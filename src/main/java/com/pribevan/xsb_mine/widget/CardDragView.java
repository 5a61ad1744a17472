/*
 * LinearLayout that lets an injected CardDragHelper claim touch gestures before its children see
 * them, and behaves as a plain LinearLayout while no helper is set.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CardDragView extends LinearLayout {
    private CardDragHelper dragHelper;

    public CardDragView(Context context) {
        super(context);
    }

    public CardDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDragView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once interceptTouch returns true, the gesture is taken from the children and later
        // events go to this view's own onTouchEvent.
        if (dragHelper != null && dragHelper.interceptTouch(ev)) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setCardDragHelper(CardDragHelper cardDragHelper) {
        this.dragHelper = cardDragHelper;
    }


}
