/*
 * Request parameters for fetching an article's comments. The constructors set only the article id
 * and optionally a thread id, and leave the other fields for callers to fill.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class GetNewsCommentRequest extends BaseRequest {

    public String channel_article_id;
    public String thread_id;
    /**
     * sort_type is a primitive int, so it is 0 unless assigned.
     */
    public int sort_type;
    public String parent_id;
    public String start;
    public String video_rel_id;
    public String content;


    public GetNewsCommentRequest(String channel_article_id) {
        this.channel_article_id = channel_article_id;
    }

    public GetNewsCommentRequest(String channel_article_id, String thread_id) {
        this.channel_article_id = channel_article_id;
        this.thread_id = thread_id;
    }
}
