/*
 * Upload response whose data holds a FilePath with the resulting url.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * Description : 上传图片 文件
 */
public class FileResponse extends BaseResponse{

    public FilePath data;

    public static class FilePath {

        public String url;
    }
}
