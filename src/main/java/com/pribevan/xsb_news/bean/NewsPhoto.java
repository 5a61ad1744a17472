/*
 * Plain holder for one photo item: description, title, ids, sort order, image URL, a bottom margin
 * value and the type and key fields described next to them.
 */
package com.pribevan.xsb_news.bean;

public class NewsPhoto {
    public String description;
    public String title;
    public long articleId;
    public long id;
    public int sortNum;
    public String image_url;

    public int marginBottom;
    /**刷礼物才有数量*/
    public int type; //1刷礼物 2点亮
    public int key;
}
