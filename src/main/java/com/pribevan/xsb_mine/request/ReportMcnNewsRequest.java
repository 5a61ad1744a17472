package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * Body for submitting an article report; remark and video_id are not covered by the field list
 * below.
 */
public class ReportMcnNewsRequest extends BaseRequest {


    /**
     * article_title : 文章标题
     * article_content : 文章内容
     * first_tag_id : id
     * second_tag_id : id
     * phone_number : 电话
     * name : 名字
     * detail : 详细地址
     * lng : 经度
     * lat :纬度
     * related_name : 关联媒体号昵称
     * channel_id : 关联媒体号ID
     * picture_ids : 图片id集合，“，”号隔开
     */

    public String article_title;
    public String article_content;
    public String first_tag_id;
    public String second_tag_id;
    public String phone_number;
    public String name;
    public String detail;
    public String lng;
    public String lat;
    public String related_name;
    public String channel_id;
    /**
     * Several ids are joined into one string with the comma separator noted above.
     */
    public String picture_ids;
    public String remark;
    /**
     * Sent alongside picture_ids when a video is attached.
     */
    public String video_id;

}
