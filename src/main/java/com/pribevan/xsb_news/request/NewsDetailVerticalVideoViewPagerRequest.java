/*
 * Request holding a channel id and an article id, with only the default constructor.
 */
package com.pribevan.xsb_news.request;

public class NewsDetailVerticalVideoViewPagerRequest {

    /**
     * 查询条件：栏目的编号
     */
    public String channel_id;

    /**
     * 文章的ID
     */
    public String id;
}
