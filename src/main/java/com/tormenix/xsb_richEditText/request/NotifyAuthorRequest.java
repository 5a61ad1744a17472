/*
 * Holds a single public id with no constructor arguments.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 打赏结果：id 为本次打赏的记录
 */
public class NotifyAuthorRequest {
    public String id;
}
