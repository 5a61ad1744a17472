/*
 * Holds one album as read-only data: its id, name, intro, cover thumb, share URL, the two flag
 * fields, the comment count and the list of pictures with their captions, exposed through getters
 * only.
 */
package com.fenmevik.component.commonpage.mvp.album.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 图集: 标题、简介、分享地址, 以及每张图片和它的说明
 */
public class Album implements Serializable {
    private int id;
    private String name;
    private String intro;
    private String thumb;
    private String wap_url;
    /**
     * 0 未收藏, 1 已收藏
     */
    private int is_favorite;
    /**
     * 0 可以评论, 1 关闭评论
     */
    private int no_comment;
    /**
     * 评论数
     */
    private int comment;
    /**
     * Stays null when nothing has set it; getThumbs returns the list itself.
     */
    private List<ThumbsBean> thumbs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public int getComment() {
        return comment;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    /**
     * Must itself be Serializable, since serializing an Album also serializes every ThumbsBean in
     * thumbs.
     */
    public static class ThumbsBean implements Serializable {
        private String thumb;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getIntro() {
            return intro;
        }
    }
}
