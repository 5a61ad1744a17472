package com.pribevan.xsb_uploader_image.response;

public class UploadTokenResponse {
    public long id;
    public long videoId;
    public String name;
    public String coverUrl;
    public int cloudType;
    public String uploadUrl; //上传地址

    public String key; //文件路径
    public String token; //会话标识

    //ossAccessKeyId、signature 是直播接口的字段名
    public String accessid; //上传用户 （阿里）  ossAccessKey
    public String ossAccessKeyId;

    public String policy;//上传策略（阿里）
    public String expire;//上传策略过期时间（阿里）
    public String callback;//回调地址（阿里）
    public String signature;
    public UploadToken uploadToken;//一些参数是根据返回的UploadToken获取的
}
