/*
 * Serializable holder for the five shadow settings read by XShadowDrawable; each setter returns
 * the same object so calls chain, as in new
 * XShadowProperty().setShadowColor(c).setShadowWidth(8f). Unset fields stay zero, and a shadowSide
 * of zero selects no side, so no edge is inset.
 */
package com.pribevan.view.xshadow.config;

import java.io.Serializable;

public class XShadowProperty implements Serializable {
    /**
     * 阴影颜色
     */
    private int shadowColor;
    /**
     * 阴影半径
     */
    private float shadowRadius;
    /**
     * 阴影边长
     */
    private float shadowWidth;
    /**
     * 阴影位置:LEFT|TOP|RIGHT|BOTTOM 参考 {@link XShadowSide}
     */
    @XShadowSide
    private int shadowSide;
    /**
     * 阴影圆角弧度
     */
    private float cornerRadius;

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * 阴影圆角弧度
     *
     * @param cornerRadius
     */
    public XShadowProperty setCornerRadius(float cornerRadius) {
        // Read on every draw, so changing it on a property already given to a drawable shows at
        // the next redraw.
        this.cornerRadius = cornerRadius;
        return this;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * 阴影颜色
     *
     * @param shadowColor
     */
    public XShadowProperty setShadowColor(int shadowColor) {
        // Read only when an XShadowDrawable is built, so a later change does not affect an
        // existing drawable.
        this.shadowColor = shadowColor;
        return this;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    /**
     * 阴影半径
     *
     * @param shadowRadius
     */
    public XShadowProperty setShadowRadius(float shadowRadius) {
        // Like the color, fixed into the paint when the drawable is built.
        this.shadowRadius = shadowRadius;
        return this;
    }

    /**
     * Returns the combined side flags, e.g. LEFT | TOP gives 0x11.
     */
    public int getShadowSide() {
        return shadowSide;
    }

    /**
     * 阴影位置:LEFT|TOP|RIGHT|BOTTOM
     *
     * @param shadowSide
     */
    public XShadowProperty setShadowSide(@XShadowSide int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    /**
     * 阴影边长
     *
     * @param shadowWidth
     */
    public XShadowProperty setShadowWidth(float shadowWidth) {
        this.shadowWidth = shadowWidth;
        return this;
    }
}
