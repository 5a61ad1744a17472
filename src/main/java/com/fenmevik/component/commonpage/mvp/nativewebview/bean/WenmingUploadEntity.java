/*
 * Holds the parsed reply of the file upload call, with the file address one level down in
 * DataBean. getData() returns null when data was never filled, so check it before calling
 * getFileName().
 */
package com.fenmevik.component.commonpage.mvp.nativewebview.bean;

/**
 * 文件上传 (/upload/uploadFile) 的返回: {"code", "msg", "data": {"fileName": 文件地址}}
 */
public class WenmingUploadEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
