package com.pribevan.xsb_news.response;

public class NewsDetailLiveResponseShare {
    public String need_title;//分享是否需要标题 1：需要 0：不需要
    public String share_title;//分享文案
    public String share_desc;//分享描述
    public String share_image;//分享视图

    /**
     * share_link and the fields after it have no comment explaining them.
     */
    public String share_link;

    public String onair_id;
    public String send_title;
    public String wx_title;//分享栏目内容
    public String wx_image;//客户端朋友圈分享图显示
    public String tw_desc;//客户端微信分享描述
    public String tw_image;//客户端微信分享图
    public String wx_keyword_desc;//后台关键词分享描述
}
