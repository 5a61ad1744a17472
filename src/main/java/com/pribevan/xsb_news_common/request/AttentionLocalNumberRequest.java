/*
 * Carries ids and a follow flag for a request; the no-argument constructor leaves ids null and
 * attention false.
 */
package com.pribevan.xsb_news_common.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 类描述：关注地市号/地市机构
 */
public class AttentionLocalNumberRequest extends BaseRequest {
    public String ids;
    /**
     * true关注
     */
    public boolean attention;

    public AttentionLocalNumberRequest(String ids, boolean attention) {
        this.ids = ids;
        this.attention = attention;
    }

    public AttentionLocalNumberRequest() {
    }
}
