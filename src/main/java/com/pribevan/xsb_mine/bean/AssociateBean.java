/*
 * Holds one message item with its type code in message_type, plus two helpers that read only its
 * own fields: one checks whether the type is in a fixed set, the other picks the first thread
 * link.
 */
package com.pribevan.xsb_mine.bean;

import com.pribevan.xsb_news_common.bean.CommentLink;

import java.util.List;

public class AssociateBean {
    public int id;
    public int comment_id;
    public String message_content;
    public String comment_content;
    public String from_account_portrait;
    public int thread_id;
    public String thread_title;
    public String parent_comment_content;
    public String thread_content;
    public String from_account_name;
    public String from_account_id;
    public String url;
    public boolean read;
    public long created_at;
    public int message_type;    //1、点赞 2、评论 3.回复 4.拒绝回复 5.举报内容审核不通过 6.策划被删除(取消发布) 7.@  8.旧粉丝关注 9新粉丝关注 10.分会场审核不通过 11.用户信息审核不通过 12.分享到朋友圈加xxx积分  13.删除评论
    public List<CommentLink> parent_links;  //父评论链接
    public List<CommentLink> comment_links;
    public List<CommentLink> thread_links;

    /**
     * Returns true only for message_type 1, 3, 5, 7, 11 or 13; any other value, including the
     * default 0, gives false.
     */
    public boolean formatOriginContent() {
        if (message_type == 5||
                message_type == 11 ||
                message_type == 1 ||
                message_type == 3 ||
                message_type == 13 ||
                message_type == 7) {
            return true;
        }
        return false;
    }

    //获取图文评论头条号图片链接
    public CommentLink getThreadLinkHeaderImg() {
        // Null or empty thread_links gives null, so callers must check the result; otherwise the
        // first entry wins and later ones are ignored.
        if ( thread_links!=null && !thread_links.isEmpty() ) {
            return thread_links.get(0);
        }
        return  null;
    }
}
