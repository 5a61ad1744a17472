package com.pribevan.xsb_news.response;

import java.util.List;

public class NewsDetailLiveResponseTemplate {
    public String author;
    public String ad_pic;
    public String ad_url;
    /**
     * The coefficient fields are strings and have to be parsed before use as numbers.
     */
    public int on_ad;//是否开启广告 1：开启 0：不开启
    public String coefficient_max;//热度最大系数
    public String coefficient_min;//热度最小系数
    public String button_comment;//评论公告
    public String button_about;//关于我们
    public String button_ping;//签到
    public String button_broadcast;//现场直播
    public int on_button_comment;//自定义按钮审核
    public NewsDetailLiveResponseBanner banner;
    public int on_count_time;//直播间热度设置开关: 0, 不显示; 1, 显示
    /**
     * Values 1 to 4 pick online viewers, popularity, follows or article reads; it is a string.
     */
    public String on_count_text;//线上用户显示 1:在线观看,2:人气,3:关注量,4:文章阅读量
    public List<String> loop_text;
}
