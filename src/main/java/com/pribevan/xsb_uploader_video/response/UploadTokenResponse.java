/*
 * Top-level token response. Of all its fields, uploadVideo reads only the nested uploadToken.
 */
package com.pribevan.xsb_uploader_video.response;

/**
 * 视频上传token响应
 */
public class UploadTokenResponse {

    /**
     * 服务器返回文件ID
     */
    public long id;

    /**
     * 七牛token有效时间
     */
    public String expire;

    public long videoId;

    /**
     * 七牛uploadToken
     */
    public String token;

    public String key;

    /**
     * 云类型，1：七牛，2：阿里云
     */
    public int cloudType;

    /**
     * 七牛云空间名称
     */
    public String name;

    /**
     * 上传地址
     */
    public String uploadUrl;

    /**
     * 被保存视频封面图的url,只有上传图片并且保存成功才会返回。
     */
    public String coverUrl;

    /*
     * 阿里云参数
     */
    public String callback;

    public String accessid;

    public String ossAccessKeyId;
    public String signature;
    public String policy;

    /**
     * When this is null, uploadVideo reports "上传文件失败" and sends nothing.
     */
    public UploadToken uploadToken;

}
