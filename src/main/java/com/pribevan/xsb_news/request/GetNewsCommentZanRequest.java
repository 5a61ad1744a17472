/*
 * Like request built either from a comment id or from a target type plus a target id. Each
 * constructor leaves the other fields null.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class GetNewsCommentZanRequest extends BaseRequest {
    public String comment_id;
    public String target_type;
    public String target_id;

    public GetNewsCommentZanRequest(String comment_id) {
        this.comment_id = comment_id;
    }

    public GetNewsCommentZanRequest(String target_type, String target_id) {
        this.target_type = target_type;
        this.target_id = target_id;
    }
}
