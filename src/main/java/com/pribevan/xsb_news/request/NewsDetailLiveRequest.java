/*
 * Live detail request whose constructor sets only q and leaves id null.
 */
package com.pribevan.xsb_news.request;

public class NewsDetailLiveRequest {

    public String id;

    public String q;

    public NewsDetailLiveRequest(String q) {
        this.q = q;
    }
}
