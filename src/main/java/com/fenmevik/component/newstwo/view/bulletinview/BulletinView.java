/*
 * Shows one bulletin item at a time, sliding the next one up from below while the current one
 * leaves through the top. setAdapter replaces every child with the adapter's views and starts
 * auto-flipping only when there is more than one item. A click reports the index of the displayed
 * child to the listener.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 滚动公告: 逐条向上翻动, 多于一条时每 3 秒换一条; 点击报告当前那一条的位置
 */
public class BulletinView extends ViewFlipper {

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }

    /**
     * Milliseconds between flips.
     */
    private static final int INTERVAL = 3000;
    private OnBulletinItemClickListener listener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        // The listener sits on the whole flipper, so the position comes from getDisplayedChild
        // rather than from the tapped child; with no children nothing is reported.
        setOnClickListener(v -> {
            if (listener != null && getChildCount() > 0) {
                listener.onBulletinItemClick(getDisplayedChild());
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        // Y values are fractions of the view's own height: the in animation runs from 1 (one
        // height below) to 0, and the out animation from 0 to -1 (one height above), each over 500
        // ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(BulletinAdapter<?> adapter) {
        // Stopping first keeps the previous flip schedule from running while the children are
        // swapped; with one item or none it stays stopped.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.listener = listener;
    }
}
