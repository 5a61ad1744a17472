/*
 * Mutable request holder for publishing or saving a post; most fields are public and set directly,
 * and two chaining setters return this for images and video.
 */
package com.tormenix.xsb_richEditText.request;

import java.util.List;

/**
 * 发帖 / 保存草稿：postType 1 图文（富文本）、2 链接、3 视频、4 新图文（图片列表）；auditStatus 100 为草稿
 */
public class PublishForumRequest {
    public String id;
    public String categoryId;
    public String subjectId;
    public String title;
    public String content;
    public int postType;
    /** 分段标题，以 + 连接 */
    public String piecewiseContent;
    /** 标签名，逗号分隔 */
    public String subjectLabel;
    /** 标签 id，逗号分隔，与 subjectLabel 顺序一致 */
    public String labelIds;
    public int auditStatus;
    public String location;
    public String lng;
    public String lat;
    public String linkPic;
    public List<String> imageUrls;
    public String videoUrl;
    public long videoTime;

    /** 新图文的图片，按显示顺序 */
    public PublishForumRequest setNewTypeImage(List<String> imageUrls) {
        // The list is stored as given, not copied.
        this.imageUrls = imageUrls;
        return this;
    }

    /**
     * Sets the video address and its duration together and returns this for chaining.
     */
    public PublishForumRequest setVideoUrl(String videoUrl, long videoTime) {
        this.videoUrl = videoUrl;
        this.videoTime = videoTime;
        return this;
    }
}
