/*
 * Carries one comment's author, avatar, text and creation time as read-only data with getters
 * only; unset fields stay null, or 0 for create_at.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

import java.io.Serializable;

/**
 * 一条评论: 评论人昵称、头像、内容和时间 (秒)
 */
public class CommentEntity implements Serializable {
    private String id;
    private String username;
    private String avatar;
    private String content;
    private long create_at;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }
}
