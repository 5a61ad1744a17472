/*
 * Reports how long an article was read, as a long read_time keyed by the article id.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class ReadTimeRequest extends BaseRequest {
    public String channel_article_id;
    public long read_time;
    /**
     * is_end stays false unless set, since neither constructor assigns it.
     */
    public boolean is_end;

    public ReadTimeRequest(String channel_article_id, long read_time) {
        this.channel_article_id = channel_article_id;
        this.read_time = read_time;
    }

    public ReadTimeRequest() {
    }
}
