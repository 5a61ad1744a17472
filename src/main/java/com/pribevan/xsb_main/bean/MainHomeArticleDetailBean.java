/*
 * One article in the home popup, with its id, image, link, title, jump type and address, and
 * mlf_id, all held as strings.
 */
package com.pribevan.xsb_main.bean;

/**
 * 首页弹框文章
 */
public class MainHomeArticleDetailBean {
    public String id;
    public String img;
    public String link;
    public String title;
    /**
     * 跳转类型
     */
    public String op_jump_type;
    //op_jump_address：跳转链接
    public String op_jump_address;
    public String mlf_id;
}
