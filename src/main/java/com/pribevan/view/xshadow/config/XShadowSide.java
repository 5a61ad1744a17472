/*
 * Shadow side flags, each in its own hex digit so they combine with OR; ALL sets all four.
 */
package com.pribevan.view.xshadow.config;

public @interface XShadowSide {
    /**
     * 左
     */
    int LEFT = 0x1;
    /**
     * 上
     */
    int TOP = 0x10;
    /**
     * 右
     */
    int RIGHT = 0x100;
    /**
     * 下
     */
    int BOTTOM = 0x1000;
    /**
     * 全
     */
    int ALL = 0x1111;
}
