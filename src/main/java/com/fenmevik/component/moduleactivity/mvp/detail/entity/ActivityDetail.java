/*
 * Holds one activity detail as read from data: title, thumbnail, content, location, start and end
 * times, status and sign-up flag. There are getters only. status is a String here, while
 * ActivityEntity keeps it as an int, so compare it with "1" rather than 1.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * 活动详情; 时间为秒, status "0" 未开始 "1" 进行中 "3" 已删除, is_signup 1 为已报名
 */
public class ActivityDetail {
    private String title;
    private String thumb;
    private String content;
    private String location;
    private long start_time;
    private long end_time;
    private String status;
    private int is_signup;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
