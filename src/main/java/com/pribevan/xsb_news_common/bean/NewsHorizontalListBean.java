/*
 * Plain holder for a horizontal list entry: id, title, sort number and url, all nullable.
 */
package com.pribevan.xsb_news_common.bean;

public class NewsHorizontalListBean{

    public Long id;
    public String title;
    public Long sort_number;
    public String url;
}
