/*
 * Holds one event the user signed up for: event id, title, image and start time, read through
 * getters. MyActivityHolder shows the title, image and start time.
 */
package com.fenmevik.component.mine.mvp.myActivity.entity;

import java.io.Serializable;

/**
 * 我报名的一个活动
 */
public class PersonActivity implements Serializable {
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
