/*
 * Carries the id of one news item; the empty constructor leaves it null.
 */
package com.pribevan.xsb_news_common.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsReadRequest extends BaseRequest {
    /**
     * 新闻
     */
    public String id;

    public NewsReadRequest(String id) {
        this.id = id;
    }

    public NewsReadRequest() {
    }
}
