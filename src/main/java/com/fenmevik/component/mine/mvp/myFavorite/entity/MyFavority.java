/*
 * Holds one favorited item: id, title, thumbnail, type, comment count, a hits_fake count and
 * creation time. It has read-only getters, and Serializable lets it pass in a Bundle or Intent.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import java.io.Serializable;

/**
 * 我收藏的一条内容 (/user/favorites)
 */
public class MyFavority implements Serializable {
    private String id;
    private String title;
    private String thumb;
    private String type;
    private long comments;
    private long hits_fake;
    private long create_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public long getComments() {
        return comments;
    }

    public long getHits_fake() {
        return hits_fake;
    }

    public long getCreate_at() {
        return create_at;
    }
}
