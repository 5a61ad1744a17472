/*
 * Mutable state for one submit run, meant to be reused. Setters fill the text and the upload
 * parameters, the three lists are filled in place through their getters, and setEmpty resets
 * everything before the next run. The lists are final and created once, so a list taken from a
 * getter stays the same object, which setEmpty clears rather than replaces.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次爆料提交的过程记录: 标题与内容, 待上传的图片和视频, OSS 上传参数, 已上传的文件
 */
public class UpLoadFacFileRecord {
    private String title;
    private String content;
    /**
     * Final with no setter, so adding images means adding to the list returned by getImageFiles.
     */
    private final List<File> imageFiles = new ArrayList<>();
    private final List<File> videoFiles = new ArrayList<>();
    /**
     * Holds the entries for files already uploaded, in the type and url form sent with the tip; it
     * also grows in place.
     */
    private final List<UploadFile> uploadFiles = new ArrayList<>();
    private String ossHost;
    private String dir;
    private String policy;
    private String OSSAccessKeyId;
    private String signature;

    /**
     * 清空上一次提交留下的一切
     */
    public void setEmpty() {
        // Clearing the lists instead of replacing them keeps any earlier getter reference valid
        // but empty; without this call a second submit would carry over files and parameters from
        // the first.
        title = null;
        content = null;
        imageFiles.clear();
        videoFiles.clear();
        uploadFiles.clear();
        ossHost = null;
        dir = null;
        policy = null;
        OSSAccessKeyId = null;
        signature = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public List<File> getVideoFiles() {
        return videoFiles;
    }

    public List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
