/*
 * Wraps its children in a card that casts a shadow. The constructor raises the view by 4 dp and
 * installs an outline provider. That rounded outline both shapes the shadow and, because clipping
 * is on, trims whatever the children draw.
 */
package com.pribevan.mvp.widget.shadow;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Card-like container: its children are drawn on a rounded outline that casts a soft shadow.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted here, so the 4 dp elevation becomes 12 px at density
        // 3.
        final float density = context.getResources().getDisplayMetrics().density;
        setElevation(4 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current size each time it is requested, so the
                // corners follow layout changes. The 6 dp radius is 18 px at density 3.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 6 * density);
            }
        });
        setClipToOutline(true);
    }
}
