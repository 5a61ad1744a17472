/*
 * Comment load request; loadMode defaults to 0, which is the head refresh mode.
 */
package com.pribevan.xsb_news.request;

public class QukanCommentRequest {
    public String h5Id;
    public String commentId;

    public int loadMode;//加载模式，0：从头部刷新；1:尾部获取更多
}
