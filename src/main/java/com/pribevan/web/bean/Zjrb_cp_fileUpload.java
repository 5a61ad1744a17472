/*
 * Holds the parameters of a file upload: target service, local file, names, extra data, upload
 * mode and token, plus a _cp_event string.
 */
package com.pribevan.web.bean;

/**
 * Description : 上传图片 文件
 */
public class Zjrb_cp_fileUpload {

    public String serviceurl;
    public String localfile;

    public String filename;
    public String inputname;
    public String extend;

    public String uploadMode;
    public String uploadToken;


    public String _cp_event;

    /**
     * Lists every field except _cp_event.
     */
    @Override public String toString() {
        return "Zjrb_cp_fileUpload{" +
        "serviceurl='" + serviceurl + '\'' +
        ", localfile='" + localfile + '\'' +
        ", filename='" + filename + '\'' +
        ", inputname='" + inputname + '\'' +
        ", extend='" + extend + '\'' +
        ", uploadMode='" + uploadMode + '\'' +
        ", uploadToken='" + uploadToken + '\'' +
        '}';
    }
}
