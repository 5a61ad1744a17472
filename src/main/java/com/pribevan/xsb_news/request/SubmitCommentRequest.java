/*
 * Comment submission body with the article id, content, parent id, video relation id and a list of
 * links.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;
import com.pribevan.xsb_news_common.bean.CommentLink;

import java.util.List;

public class SubmitCommentRequest extends BaseRequest {


    public String channel_article_id;
    public String content;
    public String parent_id;
    public String video_rel_id;
    public List<CommentLink> links;


}
