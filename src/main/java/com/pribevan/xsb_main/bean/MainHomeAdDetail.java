package com.pribevan.xsb_main.bean;

/**
 *首页广告对象
 */
public class MainHomeAdDetail {
    /**
     * Every field is public and stays null, 0 or false when the response leaves it out.
     */
    public String id;//广告id
    public String tenant_id;
    public String mlf_id;//素材id
    /**
     * 跳转链接
     */
    public String jump_url;
    public String title;//广告标题
    public String pic_url;//广告图片地址
    public boolean need_login;//是否需要登录
    public String begin_time;//开始时间
    public String end_time;//结束时间
    public int state;//状态
    public int jump_type;//跳转类型
    public String op_jump_address;
    public String op_jump_type;
}
