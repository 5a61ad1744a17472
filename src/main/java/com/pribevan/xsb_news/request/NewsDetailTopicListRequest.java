/*
 * Topic list request keyed by a long group id, with start for paging.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsDetailTopicListRequest extends BaseRequest {
    public String start;
    public long group_id;


    public NewsDetailTopicListRequest(long group_id) {
        this.group_id = group_id;
    }

    /**
     * Returns this so calls can be chained, for example new
     * NewsDetailTopicListRequest().setGroupId(5).
     */
    public NewsDetailTopicListRequest setGroupId(long group_id) {
        this.group_id = group_id;
        return this;
    }

    /**
     * With this constructor group_id stays 0 until it is set.
     */
    public NewsDetailTopicListRequest() {
    }
}
