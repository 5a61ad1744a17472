/*
 * Has setters but no getters, so its type and url leave the object only by direct field access
 * such as serialization.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * 已上传的一个文件, 随爆料提交 (uploadfiles): 类型 image/video 与地址
 */
public class UploadFile {
    private String type;
    private String url;

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
