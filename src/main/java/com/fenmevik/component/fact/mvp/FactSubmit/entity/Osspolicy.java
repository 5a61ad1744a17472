/*
 * Read-only direct-upload parameters from the server; each field has only a getter, and they match
 * the host, dir, policy, access id and signature fields kept in UpLoadFacFileRecord.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * 阿里 OSS 直传的签名策略: 上传地址, 目录, 策略与签名
 */
public class Osspolicy {
    private String accessid;
    private String host;
    private String policy;
    private String signature;
    private String dir;

    public String getAccessid() {
        return accessid;
    }

    public String getHost() {
        return host;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }
}
