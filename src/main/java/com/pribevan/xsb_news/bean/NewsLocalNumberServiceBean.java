/*
 * Plain holder for one local service entry: ids, title, target URL, icon, login need, sort level
 * and enabled flag.
 */
package com.pribevan.xsb_news.bean;

public class NewsLocalNumberServiceBean {
    public String place_number_id;
    public String privilege_ids;
    public String id;
    public String title;
    public String url;
    /**图标*/
    public String img;
    /**1 需要登录 2 不需要登录*/
    public int require_login;
    /**排序级别，0级-5级，正序*/
    public int sort_number;
    /**1：启用，2:不启用*/
    public int enabled;
}
