/*
 * Holds four string credentials for the Alibaba Cloud log service: an access key id, its secret,
 * an expiration value and a security token. Each field has a plain getter and setter, and nothing
 * here validates, parses or combines them.
 */
package com.pribevan.xsb_main.bean;

import androidx.annotation.NonNull;

/**
 * 阿里云日志数据
 */
public class AliLogBean {
    private String accessKeyId;         //accessKeyId
    private String accessKeySecret;     //accessKeySecret
    /**
     * Kept as an unparsed string, so nothing in this class compares it to the current time.
     */
    private String expiration;          //时间
    private String securityToken;       //token

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a one-line dump of all four fields in declaration order, and a null field appears
        // as the text null.
        return "AliLogBean{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", expiration='" + expiration + '\'' +
                ", securityToken='" + securityToken + '\'' +
                '}';
    }
}
