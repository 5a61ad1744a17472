/*
 * Detail request carrying an article id and optionally from_channel. chlId is not set by either
 * constructor and stays null unless assigned.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 详情获取 可带from_channel参数
 */
public class GetNewsDetailRequest extends BaseRequest {
    public String id;
    public String chlId;
    public String from_channel;

    public GetNewsDetailRequest(String id, String from_channel) {
        this.id = id;
        this.from_channel = from_channel;
    }

    public GetNewsDetailRequest(String id) {
        this.id = id;
    }
}
