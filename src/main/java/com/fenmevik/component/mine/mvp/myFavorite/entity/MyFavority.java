package com.fenmevik.component.mine.mvp.myFavorite.entity;

import java.io.Serializable;

/**
 * 我收藏的一条内容
 */
public class MyFavority implements Serializable {
    private String id;
    private String type;
    private String title;
    private String thumb;
    private long comments;
    private long hits_fake;
    private long create_at;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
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
