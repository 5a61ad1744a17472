/*
 * Response that wraps a single comment bean under the comment field.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

public class CommentResponse extends BaseResponse {
    public NewsCommentBean comment;
}
