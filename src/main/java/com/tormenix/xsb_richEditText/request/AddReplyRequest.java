package com.tormenix.xsb_richEditText.request;

/**
 * 发表评论：postId 为帖子，replyId 为被回复的评论，relationReplyId 为二级回复所回复的那条回复，
 * replyImgs 为逗号分隔的图片地址
 */
public class AddReplyRequest {
    public String content;
    public String postId;
    public String replyId;
    public String relationReplyId;
    public String replyImgs;
}
