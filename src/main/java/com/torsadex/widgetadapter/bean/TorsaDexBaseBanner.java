/*
 * Plain holder for one home slider entry: an image, its LinkBean and a title.
 */
package com.torsadex.widgetadapter.bean;

/**
 * 主页轮播图数据中的Banner实体类。
 */
public class TorsaDexBaseBanner {

    public ImageBean image;
    public LinkBean link;
    public String title;
}
