/*
 * Carries the unread message count as a single public int field.
 */
package com.pribevan.mvp.request;

public class UnReadMessageResponse {
    /**
     * 未读消息数量
     */
    public int unreadCount;
}
