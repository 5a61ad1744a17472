/*
 * Holds a channel's detail: ids, images, summary, share link, URL group, a day calendar, how long
 * TV and radio must play to earn points, and the comment switches in Info.
 */
package com.pribevan.xsb_news.bean;

import java.util.List;

public class NewsQuKanDetail {
    public String id;
    public String name;
    public String live_id;
    public String capture;
    public String screenshot;//缩略图，用来分享
    public String icon;
    public String summary;
    public String create_time;
    public String share_url;
    public QuKanUrl_Group url_group;
    public List<QuKanDayBean> calendar;
    public int tvSeconds;//播放电视多久可获取积分
    public int radioSeconds;//播放电台多久可积分
    public Info h5Info;

    public static class Info {
        public int comment_audit_flag;//评论是否需要审核
        public int comment_flag;//是否开启评论
        public int comment_mute_flag;//是否禁言
    }
}
