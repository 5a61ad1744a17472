/*
 * Mutable message carrying one play request from the programme list to the player. Every field has
 * a getter and setter, and unset fields keep 0 or null.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.entity;

/**
 * 节目单发给播放器的播放请求: status 1 回看 (play_time 起 duration 长), 2 直播, 3 未开播; epg 为频道的流地址
 */
public class PlayParamEntity {
    private int status;
    private String title;
    /**
     * Set only for the channel's own live request; row taps leave it null.
     */
    private String cover;
    private String epg;
    /**
     * The first-load live request sets neither this nor duration, so both stay 0 there.
     */
    private long play_time;
    private long duration;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEpg() {
        return epg;
    }

    public void setEpg(String epg) {
        this.epg = epg;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
