package com.tormenix.xsb_richEditText.request;

/**
 * 删除评论，ids 为逗号分隔的评论 id
 */
public class DelReplyRequest {
    public String ids;
}
