/*
 * Upload credentials nested in UploadTokenResponse, from which UploadImagePresenter builds its
 * multipart form. uploadUrl is the POST target. With cloudType 1 the form carries key and token.
 * With cloudType 2 it carries key, policy, callback, accessid as OSSAccessKeyId and token as
 * signature.
 */
package com.pribevan.xsb_uploader_image.response;

public class UploadToken {
    public long id;
    public long videoId;
    public int cloudType;
    public String key; //文件路径
    public String token; //会话标识
    public String uploadUrl; //上传地址
    public String accessid; //上传用户 （阿里）
    public String policy;//上传策略（阿里）
    public String expire;//上传策略过期时间（阿里）
    public String callback;//回调地址（阿里）


    @Override
    public String toString() {
        return "UploadToken{" +
                "id=" + id +
                ", videoId=" + videoId +
                ", cloudType=" + cloudType +
                ", key='" + key + '\'' +
                ", token='" + token + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", accessid='" + accessid + '\'' +
                ", policy='" + policy + '\'' +
                ", expire='" + expire + '\'' +
                ", callback='" + callback + '\'' +
                '}';
    }
}
