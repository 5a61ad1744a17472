package com.pribevan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Like animation over a live page: each tap on the like button sends a small heart (a dot here)
 * floating up from the button and fading out.
 */
public class ChristmasView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<float[]> hearts = new ArrayList<>();
    private final Random random = new Random();

    public ChristmasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE02020);
    }

    /**
     * Sends a heart up from above the view that was tapped.
     */
    public void onClick(View from) {
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        from.getLocationInWindow(theirs);
        final float[] heart = {theirs[0] - mine[0] + from.getWidth() / 2f, theirs[1] - mine[1], 255, random.nextFloat() * 2 - 1};
        hearts.add(heart);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(1500);
        final float startY = heart[1];
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            heart[1] = startY - t * getHeight() / 2;
            heart[0] += heart[3];
            heart[2] = 255 * (1 - t);
            if (t >= 1) hearts.remove(heart);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (float[] heart : new ArrayList<>(hearts)) {
            paint.setAlpha((int) heart[2]);
            canvas.drawCircle(heart[0], heart[1], radius, paint);
        }
    }
}
