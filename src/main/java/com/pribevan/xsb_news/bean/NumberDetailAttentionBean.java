/*
 * Plain holder for a followed account's nickname and icon URL.
 */
package com.pribevan.xsb_news.bean;

public class NumberDetailAttentionBean {
    public String nick_name;
    public String icon_url;
}
