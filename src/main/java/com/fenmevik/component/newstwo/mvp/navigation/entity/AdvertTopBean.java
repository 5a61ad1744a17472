/*
 * Holds one top advert. Only title, thumb and url can be read back, and the presenter uses just
 * the first advert's thumb.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.io.Serializable;

/**
 * 新闻首页顶部的广告图
 */
public class AdvertTopBean implements Serializable {
    private String id;
    private String title;
    private String thumb;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
