/*
 * Carries one id string, without extending BaseRequest.
 */
package com.pribevan.xsb_news_common.request;

public class ForumIdRequest {
    public ForumIdRequest(String id) {
        this.id = id;
    }

    public String id;
}
