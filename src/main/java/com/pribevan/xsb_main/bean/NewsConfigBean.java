/*
 * Holds the app's display and policy settings. Each content type has a big-image style that
 * defaults to -1, meaning the normal style. It also holds a list style defaulting to 1, a copy
 * flag where 1 forbids copying and 0 allows it, and risk-control, share-address and branding
 * strings.
 */
package com.pribevan.xsb_main.bean;

/**
 * 应用配置信息
 */
public class NewsConfigBean {
    // 各样式(文章,组图,活动,视频,直播,视频专辑)大图样式; -1 : 普通样式
    public int pics_style = -1;
    /**
     * Each of these style fields starts at -1 like pics_style, so any field not supplied keeps the
     * normal style.
     */
    public int group_big_img_style = -1;
    public int activity_big_img_style = -1;
    public int video_big_img_style = -1;
    public int live_big_img_style = -1;
    public int video_album_big_img_style = -1;
    //列表风格样式
    public int list_style = 1;
    //1:禁止复制 0:默认 支持复制
    public int allow_copy = 0 ;

    /**
     * 易盾配置
     */
    public String yidun_config;
    /**
     * 易盾风控开关
     */
    public int yidun_risk_control;
    /**
     * 分享地址
     */
    public String share_url;
    /**
     * 应用英文名
     */
    public String app_en_name;
    /**
     * app图标
     */
    public String app_logo;

    /**
     * Prints only the six image-style fields; the list style, copy flag and string settings are
     * left out.
     */
    @Override
    public String toString() {
        return "NewsConfigBean{" +
                "pics_style=" + pics_style +
                ", group_big_img_style=" + group_big_img_style +
                ", activity_big_img_style=" + activity_big_img_style +
                ", video_big_img_style=" + video_big_img_style +
                ", live_big_img_style=" + live_big_img_style +
                ", video_album_big_img_style=" + video_album_big_img_style +
                '}';
    }
}
