/*
 * Holds one push notice's id, sort key, link, title and text.
 */
package com.pribevan.xsb_mine.bean;

public class PushNotifiesBean {
    public String push_notify_id;//消息ID
    public long sort_number;
    public String url;
    public String title;
    public String content;
}
