/*
 * Paged request keyed by a place number id, with an int start that defaults to 0.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsLocalNumberAttentionListRequest extends BaseRequest {
    public String place_number_id;
    public int start;
}
