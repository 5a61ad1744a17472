/*
 * Request for an upload token, carrying one generated file name under two field names.
 */
package com.pribevan.xsb_uploader_video.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 获取上传token
 */
public class UploadTokenRequest extends BaseRequest {
    /*
     *  0是私有空间，1是公有空间，传2是特殊处理云和私有访问都支持
     */
    public int isPublic;

    public String file_name;

    /**
     * 文件名称
     */
    public String fileName;
    /**
     * Sets both name fields to the same value and leaves isPublic at 0.
     */
    public UploadTokenRequest(String fileName) {
        this.file_name = fileName;
        this.fileName = fileName;
    }
}
