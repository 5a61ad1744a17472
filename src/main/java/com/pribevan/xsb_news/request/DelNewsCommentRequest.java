/*
 * Request that holds only the id of the comment to delete, set by its constructor.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class DelNewsCommentRequest extends BaseRequest {
    public String comment_id;

    public DelNewsCommentRequest(String comment_id) {
        this.comment_id = comment_id;
    }
}
