/*
 * Pairs an event name with a share type and keeps one static list shared by every caller.
 * newShareEvents clears that same list and returns it, so any earlier reference sees it emptied.
 */
package com.tormenix.bean;

import java.util.ArrayList;
import java.util.List;

public class ShareEvent {
    private static List<ShareEvent> shareEvents = new ArrayList<>();

    public String shareType;

    public String eventName;

    public ShareEvent(String eventName, String shareType) {
        this.eventName = eventName;
        this.shareType = shareType;
    }

    public static List<ShareEvent> getShareEvents() {
        return shareEvents;
    }

    public static List<ShareEvent> newShareEvents() {
        shareEvents.clear();
        return shareEvents;
    }
}
