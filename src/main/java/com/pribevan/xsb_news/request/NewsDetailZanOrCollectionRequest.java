/*
 * Request pairing an article id with a boolean action flag, both set by the constructor.
 */
package com.pribevan.xsb_news.request;

public class NewsDetailZanOrCollectionRequest {

    public String id;

    /**
     * true或false，可选值：点赞，收藏
     */
    public boolean action;

    public NewsDetailZanOrCollectionRequest(String id, boolean action) {
        this.id = id;
        this.action = action;
    }
}
