/*
 * Share request from the page, which the JS bridge parses from JSON with Gson. With no setters,
 * the fields are filled only by parsing, so any key missing from the JSON leaves its field null;
 * the min fields describe a mini-program share.
 */
package com.dravator.client.bridge.data;

/**
 * H5 请求分享的内容；minId/minPath/minType 为小程序分享
 */
public class ShareData {

    private String title;
    private String description;
    private String url;
    private String imageUrl;
    private String minId;
    private String minPath;
    private String minType;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMinId() {
        return minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getMinType() {
        return minType;
    }
}
