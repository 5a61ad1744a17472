/*
 * Holds one notice's detail page: int flags for showing, preview and sharing, a title and body,
 * and lists of CSS and JS strings.
 */
package com.pribevan.xsb_mine.bean;

import java.util.List;

/**
 * 消息详情
 */
public class MineMessageNotifyDetailBean {
    public  int is_show;
    public int is_preview;
    public int is_share;
    public String content;
    public String title;
    public String push_icon;
    public long date_time;
    public List<String> content_css_list;
    public List<String> content_js_list;
    public String user;
    public String push_summary;
    public String authority_type;
    public String notify_id;

}
