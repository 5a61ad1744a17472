/*
 * Supplies the two dot drawables for a pager's position indicator. The focus drawable marks the
 * current page and the normal drawable marks the others. Both are 4dp squares with a 2dp corner
 * radius and differ only in fill color.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class BannerColorPointHintView extends ShapeHintView {

    private int focusColor;
    private int normalColor;
    public BannerColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(focusColor);
        // A radius of half the 4dp side rounds the square into a full circle.
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), 4), Util.dip2px(getContext(), 4));
        return drawable;
    }

}
