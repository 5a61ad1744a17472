/*
 * Home popup article list, made of a frame title, its articles, and whether to show article
 * pictures.
 */
package com.pribevan.xsb_main.bean;

import java.util.List;

/**
 * 首页弹框文章列表
 */
public class MainHomeArticleDetail {
    public String bullet_frame_title;
    public List<MainHomeArticleDetailBean> article_list;
    public boolean display_article_pic;
}
