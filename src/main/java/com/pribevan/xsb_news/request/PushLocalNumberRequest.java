/*
 * Request that turns push on or off for one local number id.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * id	地方号ID
 * push	接受推送：true；拒绝推送：false
 */
public class PushLocalNumberRequest extends BaseRequest {

    public String id;
    public boolean push;

    public PushLocalNumberRequest(String id, boolean push) {
        this.id = id;
        this.push = push;
    }

    /**
     * With this constructor push stays false until it is assigned.
     */
    public PushLocalNumberRequest() {
    }
}
