/*
 * Home-page ad record with a type code plus the ad and article-list detail objects.
 */
package com.pribevan.xsb_main.bean;

/**
 * des   : 首页广告对象
 */
public class MainHomeAdResponse{
    public int type;//广告类型
    public MainHomeAdDetail detail;
    public MainHomeArticleDetail article_detail;
}
