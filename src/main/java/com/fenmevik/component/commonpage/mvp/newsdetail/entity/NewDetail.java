/*
 * Holds one article under the JSON key spellings, readable only through getters, with no setters
 * or constructor. The two int flags are turned into booleans by canComment and isFavourite.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import java.io.Serializable;

/**
 * 新闻详情 /news/{id}: 正文是 html
 */
public class NewDetail implements Serializable {
    private String id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String content;
    private String author_name;
    private String referer_author;
    private String referer_name;
    private long created_at;
    /**
     * 0 可以评论, 1 关闭评论
     */
    private int no_comment;
    /**
     * 0 未收藏, 1 已收藏
     */
    private int is_favorite;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getReferer_author() {
        return referer_author;
    }

    public String getReferer_name() {
        return referer_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public boolean canComment() {
        // Any value other than 0 blocks comments, so an absent field, which keeps the default 0,
        // leaves comments open.
        return no_comment == 0;
    }

    public boolean isFavourite() {
        // Only exactly 1 counts; 0, a missing field or any other number reads as not favourited.
        return is_favorite == 1;
    }
}
