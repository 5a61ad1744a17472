/*
 * Extends NewsCommentBean with a list image and an int comment level.
 */
package com.pribevan.xsb_mine.bean;

import com.pribevan.xsb_news_common.bean.NewsCommentBean;

public class MineCommentBean extends NewsCommentBean {
    public String list_pic;
    public int comment_level;//评论等级 1 新闻 2 评论的评论
}
