/*
 * Stand-in for the Getui GS analytics SDK (com.getui.gs), which no registry serves: one tracked
 * event as the SDK's uploader (com.getui.gs.upload.EventUploader) sends it.
 */
package com.getui.gs.event;

import org.json.JSONObject;

public class Event {
    public int type = EventType.TYPE_CUSTOM;
    public String eventId;
    public long datetime;
    public String sessionId;
    public String ext;
    public JSONObject properties;

    public static class EventType {
        public static final int TYPE_CUSTOM = 1;
        public static final int TYPE_PROFILE = 2;
    }
}
