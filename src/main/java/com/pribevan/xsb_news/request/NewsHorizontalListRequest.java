/*
 * Horizontal list request whose four fields are all set by the constructor.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsHorizontalListRequest extends BaseRequest {
    public int type;
    /**
     * article_id and start are boxed Long values, so callers may pass null for them.
     */
    public Long article_id;
    public int size;
    public Long start;

    public NewsHorizontalListRequest(int type, Long article_id, int size, Long start) {
        this.type = type;
        this.article_id = article_id;
        this.size = size;
        this.start = start;
    }
}
