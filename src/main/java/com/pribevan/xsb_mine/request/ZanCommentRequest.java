/*
 * Carries the comment_id being liked, which is always set by the constructor.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class ZanCommentRequest extends BaseRequest {

    public String comment_id;

    public ZanCommentRequest(String comment_id) {
        this.comment_id = comment_id;
    }
}
