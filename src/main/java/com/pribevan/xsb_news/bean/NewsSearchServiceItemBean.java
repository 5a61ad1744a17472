/*
 * Plain holder for one service search result: id, creation time, name, picture, sort order,
 * service link and highlighted name.
 */
package com.pribevan.xsb_news.bean;

public class NewsSearchServiceItemBean {
    public String id;

    public long created_at;

    public String name;

    public String pic_url;

    public long sort_number;

    public String service_url;

    /**高亮显示*/
    public String highlight_name;
}
