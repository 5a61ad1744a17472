/*
 * Submission carrying content, comma-separated image links and a video id.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class SubmitRequest extends BaseRequest {
    /**
     * 图片链接，以,隔开
     *
     */
    public String images_url;
    public String content;
    public String video_id;
    /**视频上传到七牛云返回的链接
     */
    public String video_url;

    /**
     * Takes content first, then images_url and video_id; video_url stays null unless set
     * afterwards.
     */
    public SubmitRequest(String content, String images_url, String video_id) {
        this.content = content;
        this.images_url = images_url;
        this.video_id = video_id;
    }
}
