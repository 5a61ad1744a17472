/*
 * Pairs a notify_id with a current page number; current defaults to 0.
 */
package com.pribevan.xsb_mine.request;

public class MessageNotifyDetailCommentRequest {
    
    public String notify_id;
    public int current;
    
}
