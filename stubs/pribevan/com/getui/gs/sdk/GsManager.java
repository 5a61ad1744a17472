/*
 * Stand-in for the Getui GS analytics SDK (com.getui.gs), which no registry serves. The app reports
 * its events here; the SDK's servers are out of reach, so they are built into Events (a timed event
 * gets its duration from the matching begin) and the latest 500 are kept in memory, not sent.
 */
package com.getui.gs.sdk;

import com.getui.gs.event.Event;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    private final Map<String, Long> begins = new HashMap<>();
    private final List<Event> events = new ArrayList<>();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onBeginEvent(String eventId, JSONObject properties) {
        begins.put(eventId, System.currentTimeMillis());
    }

    public synchronized void onEndEvent(String eventId, JSONObject properties, String ext) {
        Long begin = begins.remove(eventId);
        Event event = onEvent(eventId, properties, ext);
        if (begin != null) {
            try {
                event.properties.put("$duration", event.datetime - begin);
            } catch (Exception ignored) {
            }
        }
    }

    public synchronized Event onEvent(String eventId, JSONObject properties, String ext) {
        Event event = new Event();
        event.eventId = eventId;
        event.datetime = System.currentTimeMillis();
        event.properties = properties == null ? new JSONObject() : properties;
        event.ext = ext;
        events.add(event);
        if (events.size() > 500) {
            events.remove(0);
        }
        return event;
    }
}
