/*
 * Result of one file upload: the BaseResponse fields plus id, url and the local source path. It
 * also has imgId and imgUrl, which are public fields without accessors. toString prints all five
 * values for logging.
 */
package com.pribevan.xsb_uploader_image.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class UploadFileResponse extends BaseResponse {

    private String id;
    private String url;
    private String originalFilePath;
    public String imgId;//图片Id
    public String imgUrl;//图片链接


    public String getId() {
        return id;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadFileResponse{" +
                "url='" + url + '\'' +
                ", originalFilePath='" + originalFilePath + '\'' +
                ", id='" + id + '\'' +
                ", imgId='" + imgId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
