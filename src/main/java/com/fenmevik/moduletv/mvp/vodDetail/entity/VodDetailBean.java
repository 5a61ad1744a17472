/*
 * Mutable row for the vod detail list; every field has a getter and setter, and date is kept as a
 * display string rather than a timestamp.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

/**
 * 点播详情列表的一期: 封面, 标题, 日期; playing 标出正在播的一期
 */
public class VodDetailBean {
    private int id;
    private String cover;
    private String title;
    private String date;
    /**
     * Starts false and only setPlaying changes it, so whoever marks a new playing row must also
     * clear the previous one.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
