/*
 * Request body for the completion endpoints, carrying one related type and one video id under
 * several field names.
 */
package com.pribevan.xsb_uploader_video.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 视频保存
 */
public class SaveVideoRequest extends BaseRequest {
    /**
     * 视频等级
     */
    public int related_type;

    /**
     * 视频的ID
     */
    public long third_id;

    public String fileId;

    public int relatedType;

    public String key;

    /**
     * 视频id
     */
    public String nativeVideoId;

    /**
     * 时长
     */
    public Long duration;

    /**
     * 尺寸
     */
    public Long size;

    /**
     * Leaves every field at its default.
     */
    public SaveVideoRequest() {
    }

    /**
     * For example, (2, 42) gives related_type 2, relatedType 2, third_id 42, and fileId and key
     * both "42", while nativeVideoId, duration and size stay null.
     */
    public SaveVideoRequest(int relatedType, long videoId) {
        this.related_type = relatedType;
        this.third_id = videoId;
        this.fileId = String.valueOf(videoId);
        this.relatedType = relatedType;
        key = String.valueOf(videoId);
    }
}
