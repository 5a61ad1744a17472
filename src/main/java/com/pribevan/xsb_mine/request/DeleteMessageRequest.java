/*
 * Carries one notice_id, which is always set by the constructor.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class DeleteMessageRequest extends BaseRequest {
    public long notice_id;

    public DeleteMessageRequest(long id) {
        this.notice_id = id;
    }
}
