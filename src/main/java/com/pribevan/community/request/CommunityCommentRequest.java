/*
 * Holds a comment on one thread; the constructor sets only thread_id, so content and
 * reply_comment_id stay null until assigned.
 */
package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class CommunityCommentRequest extends BaseRequest {
    public String thread_id;
    public String content;
    public String reply_comment_id;


    public CommunityCommentRequest(String thread_id) {
        this.thread_id = thread_id;
    }
}
