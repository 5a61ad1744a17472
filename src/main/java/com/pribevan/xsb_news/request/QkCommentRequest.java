/*
 * Holder with no constructor logic for a message, a comment id and an h5 id.
 */
package com.pribevan.xsb_news.request;

public class QkCommentRequest {

    public String msg;
    public String commentId;
    public String h5Id;
}
