/*
 * Report submission with contact details, content, comma-separated image links and a video id.
 * video_url is not a constructor parameter, so it stays null until assigned.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class ReportNewsRequest extends BaseRequest
{
    public String contact;
    /**
     * 图片链接，以,隔开
     */
    public String images_url;
    public String contactNumber;
    public String content;
    public String video_id;
    /**视频上传到七牛云返回的链接
     */
    public String video_url;
    /**
     * The argument order differs from the field declaration order; images_url comes fourth here.
     */
    public ReportNewsRequest(String contact, String contactNumber, String content, String images_url, String video_id) {
        super();
        this.contact = contact;
        this.contactNumber = contactNumber;
        this.content = content;
        this.images_url = images_url;
        this.video_id = video_id;
    }
}
