/*
 * Plain holder for upload credentials from the server; every field is a public string, including
 * expire, with no methods or checks.
 */
package com.pribevan.xsb_uploader_video.bean;

/**
 * des : 上传token模型
 */
public class UploadToken {

    public String id;
    public String videoId;

    public String token;
    public String uploadUrl;
    public String cloudType;
    public String key;
    public String accessid;
    public String policy;
    public String callback;
    public String expire;//过期时间

}
