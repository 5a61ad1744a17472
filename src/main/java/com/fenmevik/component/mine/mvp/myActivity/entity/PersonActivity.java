package com.fenmevik.component.mine.mvp.myActivity.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我报名的一个活动 (活动列表的同一结构: 活动的 id 在 "id" 中)
 */
public class PersonActivity implements Serializable {
    @SerializedName("id")
    private String event_id;
    private String title;
    private String thumb;
    private long start_time;

    public String getEvent_id() {
        return event_id;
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
}
