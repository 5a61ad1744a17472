/*
 * Request body that adds a push client id to the fields inherited from BaseRequest, taking it as
 * the constructor's only argument.
 */
package com.pribevan.xsb_main.bean;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * function :消息推送的其他绑定
 */
public class BindPushClientIdRequest extends BaseRequest {
    /**
     * 推送client_id
     */
    public String client_id;

    public BindPushClientIdRequest(String client_id) {
        this.client_id = client_id;
    }
}
