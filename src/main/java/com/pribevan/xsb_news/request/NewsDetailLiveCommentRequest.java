package com.pribevan.xsb_news.request;

/**
 * Only id and q are set by the constructor; type defaults to 1, a live room comment.
 */
public class NewsDetailLiveCommentRequest {
    /**
     * 直播实例
     */
    public String id;

    /**
     * 内容
     */
    public String content;

    /**
     * 留言类型  1是直播间评论/留言  2是文字直播间提问
     */
    public int type = 1;

    /**
     * 是否匿名: 0 否, 1 是
     */
    public int anonymous;

    /**
     * 上级的ID 如果是评论就是直播实例ID 如果是回复就是评论的ID
     */
    public String parent_comment_id;

    /**
     * 留言时长
     */
    public Integer duration;

    /**
     * Set together with id by the only constructor.
     */
    public String q;

    public NewsDetailLiveCommentRequest(String id, String q) {
        this.id = id;
        this.q = q;
    }
}
