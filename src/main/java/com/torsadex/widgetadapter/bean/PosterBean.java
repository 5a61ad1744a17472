/*
 * Plain holder pairing a poster image with its LinkBean and a responsive value.
 */
package com.torsadex.widgetadapter.bean;

/**
 * 广告海报实体类
 */
public class PosterBean {

    public ImageBean image;
    public LinkBean link;
    public String responsive;
}
