/*
 * Posts a BI record and two events to a local server that answers on the GS paths and records what
 * each request carried. It then changes the server's reply to check how the uploaders fail. A
 * record lists the path, app id and decoded data for a BI upload, and the path, event id and
 * properties for an event.
 */
package com.getui.gs.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.getui.gs.bi.BiData;
import com.getui.gs.config.AppConfig;
import com.getui.gs.event.Event;

import java.util.ArrayList;
import java.util.List;

import libs.LocalServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L5: BI records and events posted through GtHttpClient to a local GS server, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class UploaderTest {
    private final List<String> received = new ArrayList<>();
    /**
     * A reply with errno 0 counts as accepted; tests replace it partway through, and null makes
     * the local server answer 404 Not Found, as the last assertion shows.
     */
    private String reply = "{\"errcode\":\"0\",\"errmsg\":\"ok\",\"errno\":0}";

    private String answer(String path, java.util.Map<String, String> q, String body) throws Exception {
        JSONObject json = new JSONObject(body);
        if (path.equals("/iop-ps/sdk/bt")) {
            JSONObject bi = json.getJSONArray("biData").getJSONObject(0);
            // BI data travels Base64-encoded inside the first biData entry, so it is decoded
            // before it is recorded.
            received.add(path + " " + json.getString("appid") + " " + new String(Base64.decode(bi.getString("data"), 0), "UTF-8"));
        } else {
            // optString gives an empty string when eventId is missing, hence the double space in
            // the profile record.
            received.add(path + " " + json.optString("eventId") + " " + json.getJSONObject("properties"));
        }
        return reply;
    }

    @Test
    public void postsBiDataAndEventsAndThrowsWhenTheServerRefuses() throws Exception {
        try (LocalServer server = new LocalServer(this::answer)) {
            AppConfig.baseUrl = server.url;
            AppConfig.appId = "app1";
            BiData bi = new BiData();
            bi.type = 3;
            bi.data = "页面停留";
            BiUploader.uploadBiData(bi);
            Event event = new Event();
            event.eventId = "read";
            event.properties = new JSONObject().put("id", 7);
            EventUploader.uploadEvent(event);
            // The same event sent as a profile goes to /uud instead of /ued, without its eventId.
            event.type = Event.EventType.TYPE_PROFILE;
            EventUploader.uploadEvent(event);
            assertEquals(List.of("/iop-ps/sdk/bt app1 页面停留", "/iop-ps/sdk/ued read {\"id\":7}",
                    "/iop-ps/sdk/uud  {\"id\":7}"), received);

            // A nonzero errno makes uploadEvent throw, with the whole body in its message.
            reply = "{\"errcode\":\"40001\",\"errmsg\":\"bad appid\",\"errno\":1}";
            assertEquals("response body: " + reply, assertThrows(RuntimeException.class, () -> EventUploader.uploadEvent(event)).getMessage());
            // A reply lacking errno fails to parse rather than counting as success.
            reply = "{\"errmsg\":\"ok\"}";
            assertThrows(JSONException.class, () -> BiUploader.uploadBiData(bi));
            reply = null;
            assertEquals("response code: 404, message: Not Found",
                    assertThrows(RuntimeException.class, () -> BiUploader.uploadBiData(bi)).getMessage());
        }
    }
}
