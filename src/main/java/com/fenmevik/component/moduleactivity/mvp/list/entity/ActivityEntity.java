/*
 * Holds one activity list row: id, title, thumbnail, start and end times, status, sign-up flag and
 * redirect URL. There are getters only. status is an int here, while ActivityDetail keeps it as a
 * String.
 */
package com.fenmevik.component.moduleactivity.mvp.list.entity;

/**
 * 活动列表的一条; 时间为秒, status 0 未开始 1 进行中, is_signup 1 为已报名, 有 redirect_url 的活动打开网页
 */
public class ActivityEntity {
    private String id;
    private String title;
    private String thumb;
    private long start_time;
    private long end_time;
    private int status;
    private int is_signup;
    private String redirect_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }

    public String getRedirect_url() {
        return redirect_url;
    }
}
