/*
 * Notification comment fields. Unlike most of these requests it does not extend BaseRequest.
 */
package com.pribevan.xsb_mine.request;

public class MessageNotifyCommentRequest {
    
    public String notify_id;
    public String content;
    public String id;
    public String preview_id;

    public MessageNotifyCommentRequest(String id) {
        this.id = id;
    }

    public MessageNotifyCommentRequest() {
    }
}
