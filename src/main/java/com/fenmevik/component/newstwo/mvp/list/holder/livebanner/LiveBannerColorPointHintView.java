/*
 * Supplies the dot drawables for ShapeHintView. The focused and normal dots are built the same way
 * and differ only in the color passed to the constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class LiveBannerColorPointHintView extends ShapeHintView {

    private int focusColor;
    private int normalColor;

    public LiveBannerColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(focusColor);
        // A corner radius of 2 dp on a 4 by 4 dp shape is half the side, so each dot is drawn as a
        // circle; dip2px converts both values to pixels for the current screen density.
        gradientDrawable.setCornerRadius(Util.dip2px(getContext(), 2));
        gradientDrawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return gradientDrawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(normalColor);
        gradientDrawable.setCornerRadius(Util.dip2px(getContext(), 2));
        gradientDrawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return gradientDrawable;
    }
}
