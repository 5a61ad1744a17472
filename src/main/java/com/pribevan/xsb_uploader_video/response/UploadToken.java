/*
 * Nested upload credentials that uploadVideo reads to build the storage form post.
 */
package com.pribevan.xsb_uploader_video.response;

/**
 * 视频上传token信息
 */
public class UploadToken {

    /**
     * Passed to saveVideo as the video id once the upload succeeds.
     */
    public long id;

    public String key;

    /**
     * Sent as "token" for cloud type 1 and as "signature" for cloud type 2.
     */
    public String token;

    public String coverUrl;

    /**
     * 云类型，1：七牛，2：阿里云
     */
    public int cloudType;

    public long videoId;
    /**
     * 七牛token有效时间
     */
    public String expire;

    /**
     * 上传空间
     */
    public String bucket;

    /**
     * 上传地址
     */
    public String uploadUrl;

    /**
     * This field, accessid and policy are sent only for cloud type 2, as callback, OSSAccessKeyId
     * and policy.
     */
    public String callback;

    public String accessid;

    public String policy;


}
