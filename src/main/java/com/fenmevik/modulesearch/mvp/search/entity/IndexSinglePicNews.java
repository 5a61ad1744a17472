/*
 * Mutable bean for one news row in the search result list, with a getter for every field and a
 * setter for each field except display_type. These methods never change display_type, so it stays
 * 0 unless it is filled without a setter.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 搜索结果列表的一条新闻: 封面, 标题, 时间 (秒), 浏览数, 类型 (bodyType) 与外链
 */
public class IndexSinglePicNews {
    private String bodyType;
    private String redirect_url;
    private String img;
    private String title;
    /**
     * Unlike the other numeric fields, this one is read by time formatting, so its unit must match
     * what the class note states.
     */
    private long time;
    private long browse;
    private String id;
    private int display_type;

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getBrowse() {
        return browse;
    }

    public void setBrowse(long browse) {
        this.browse = browse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDisplay_type() {
        return display_type;
    }
}
