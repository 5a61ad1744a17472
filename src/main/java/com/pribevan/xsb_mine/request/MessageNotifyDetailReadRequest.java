/*
 * Carries notify_id and channel_id, both required by its only constructor.
 */
package com.pribevan.xsb_mine.request;

public class MessageNotifyDetailReadRequest {
    
    public String notify_id;
    
    public String channel_id;

    public MessageNotifyDetailReadRequest(String notify_id, String channel_id) {
        this.notify_id = notify_id;
        this.channel_id = channel_id;
    }
}
