/*
 * One live notice entry with its content, times, anonymity and mark fields, plus the reply and
 * feedback text with each author's nickname and head image.
 */
package com.pribevan.xsb_news.response;

public class NewsDetailLiveNoticeBean {
    public long ctime;
    public String cdate;
    public int anonymous;
    public String content;
    public String p_anonymous;
    public int if_mark;
    public String reply;
    public String reply_nickname;
    public String reply_headimage;
    public String comment_id;
    public String feedback;
    public String feedback_nickname;
    public String feedback_headimage;
    public String nickname;
}
