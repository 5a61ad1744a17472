/*
 * Request holder filled through its three-argument constructor; the fields stay public and can be
 * changed afterwards.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 举报：id 为帖子或评论，type 为举报理由（1-5），content 为补充说明
 */
public class ForumWhistleRequest {
    public String id;
    public String type;
    public String content;

    public ForumWhistleRequest(String id, String type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }
}
