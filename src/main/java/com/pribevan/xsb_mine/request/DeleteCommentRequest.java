/*
 * Comment request fields. The String constructor fills comment_id, while setId fills ids and
 * returns this so calls can be chained.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class DeleteCommentRequest extends BaseRequest {
    public String ids;
    public String comment_id;
    public String content;
    public String replyId;
    public Integer isMessage;
    
    public DeleteCommentRequest() {
    }
    
    public DeleteCommentRequest setId(String id) {
        ids = id;
        return this;
    }
    
    public DeleteCommentRequest(String id) {
        this.comment_id = id;
    }
}
