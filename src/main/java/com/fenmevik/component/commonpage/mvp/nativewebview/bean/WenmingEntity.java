/*
 * Holds the parsed reply of the common upload call. It has getters only, so fields that were never
 * filled read as 0 for code and null for msg and url.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview.bean;

/**
 * 通用上传 (/common/upload) 的返回: {"code", "msg", "url": 文件地址}
 */
public class WenmingEntity {
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
