/*
 * Frame layout that draws a shadow behind its children. The three-argument constructor reads
 * color, blur radius, corner radius, shadow width and sides from XML, falling back to library
 * resources and to all four sides, then passes the result to setProperty. setProperty can be
 * called again later; each call installs a new XShadowDrawable as the background.
 */
package com.pribevan.view.xshadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.view.R;
import com.pribevan.view.xshadow.config.XShadowProperty;
import com.pribevan.view.xshadow.config.XShadowSide;
import com.pribevan.view.xshadow.view.XShadowDrawable;

/**
 * @Desc 加阴影控件
 */
public class XShadow extends FrameLayout {

    public XShadow(@NonNull Context context) {
        this(context, null);
    }

    public XShadow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public XShadow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        XShadowProperty property = new XShadowProperty();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XShadow, 0, 0);
        if (null == typedArray) {
            return;
        }
        // The finally block recycles the typed array even if a lookup throws, returning it to the
        // shared pool.
        try {
            property.setShadowColor(typedArray.getColor(R.styleable.XShadow_shadow_color, getResources().getColor(R.color.shadow_color)));
            property.setShadowRadius(typedArray.getDimension(R.styleable.XShadow_shadow_radius, getResources().getDimension(R.dimen.shadow_radius)));
            property.setCornerRadius(typedArray.getDimension(R.styleable.XShadow_corner_radius, getResources().getDimension(R.dimen.corner_radius)));
            property.setShadowWidth(typedArray.getDimension(R.styleable.XShadow_shadow_width, getResources().getDimension(R.dimen.shadow_width)));
            property.setShadowSide(typedArray.getInteger(R.styleable.XShadow_shadow_side, XShadowSide.ALL));
        } finally {
            typedArray.recycle();
        }

        setProperty(property);
    }

    /************************对外方法************************/

    /**
     * 设置阴影属性
     *
     * @param property
     */
    public void setProperty(XShadowProperty property) {
        setBackgroundDrawable(new XShadowDrawable(property));
        // The software layer lets the Paint shadow layer used by the drawable render whatever
        // hardware acceleration supports.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

}
