/*
 * Plain holder for one material item in a live page tab, filled by
 * NewsDetailLiveContentPagerItem.setMaterial from a JSON array. The fields carry display text,
 * media and snapshot ids, URLs, timestamps and routing flags. The type code and the voice, video,
 * jump and child flags are described in their own comments; the integer fields default to 0 when
 * JSON omits them.
 */
package com.pribevan.xsb_news.bean;

public class NewsDetailLiveSingleListBean {
    public String title;
    public String content;
    public String id;
    public String gallery_id;
    /**视频索引*/
    public int index;
    public int is_show;
    public String link_address;
    public int mpid;
    public String author;
    /**素材类型（1=图文,2=音频广播/语音,3=音频频道/音频，4=电视回看，5=视频,6=图集）*/
    public int type;
    public String thumb_media_id;
    public String description;
    public int send_type;
    public int header_show;
    public int material_type;
    /**微信素材id*/
    public String media_id;
    /**media_id 关联的视频名称，点视听通通过此字段获取视频id*/
    public String media_name;
    public String media_url;
    public String snap_media_id;
    public String snap_update_time;
    public String snap_thumb_media_id;
    public String snap_thumb_update_time;
    public String video_snapshot;
    public String article_url;
    public String create_time;
    public String update_time;
    public int status;
    public int _id;
    public String mid;
    public String from;
    public String detail;
    /**音频类型(1=广播 2=频道，等同于menu_type)*/
    public int voice_type;
    /**视频类型(1=频道，2=栏目，等同于menu_type)*/
    public int video_type;
    /**是否跳转至文章 1是，0是跳转到外链*/
    public int is_jump;
    /**是否存在子列表，存在值为1，不存在为0*/
    public int has_child;
    /**是否直接跳转 1是 0否*/
    public String direct_redirect;
    public String third_link;
}
