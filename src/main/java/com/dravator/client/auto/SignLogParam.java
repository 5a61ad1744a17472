/*
 * Holds the fields of one event log and turns them into the request map through getMap; every
 * other member is a plain accessor.
 */
package com.dravator.client.auto;

import java.util.HashMap;
import java.util.UUID;

public class SignLogParam {
    private String appKey;
    private String userId;
    private String contentId;
    private String activityId;
    private String eventCode;

    public SignLogParam() {
    }

    public SignLogParam(String appKey, String userId, String contentId, String activityId, String eventCode) {
        this.appKey = appKey;
        this.userId = userId;
        this.contentId = contentId;
        this.activityId = activityId;
        this.eventCode = eventCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEventCode() {
        return eventCode;
    }

    /**
     * Builds a new map on each call with a fresh nonce and timestamp, so two calls on the same
     * object never yield identical maps.
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("eventCode", eventCode);
        map.put("appKey", appKey);
        // The nonce is the first 8 characters of a random UUID.
        map.put("signNonce", UUID.randomUUID().toString().substring(0, 8));
        map.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", userId);
        map.put("contentId", contentId);
        // Only null is skipped; an empty activityId is still sent.
        if (activityId != null) {
            map.put("activityId", activityId);
        }
        // The version sent is this fixed string, whatever the app's actual version.
        map.put("appVersion", "1.0.0");
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
