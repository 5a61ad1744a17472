/*
 * Holds one notice's text, push time, redirect data and links; style_type and notice_type are int
 * codes read by callers.
 */
package com.pribevan.xsb_mine.bean;

import com.pribevan.xsb_news_common.bean.CommentLink;

import java.util.List;

public class Message {
    public long id;
    public String title;//消息标题
    public String content;
    public long push_time;//推送时间
    public int redirect_type;
    public String redirect_links;
    public String redirect_links_name;//跳转按钮名称   已读   去查看
    public List<CommentLink> links;

    public int style_type;//通知样式1：文字通知；2：图片通知
    public int notice_type;//:通知类型1公司通知，2个人通知
}
