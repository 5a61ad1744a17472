/*
 * Holds one image's uri as a plain public field.
 */
package com.torsadex.widgetadapter.bean;

/**
 * 轮播图、图标、广告海报的图片
 */
public class ImageBean {
    public String uri;
}
