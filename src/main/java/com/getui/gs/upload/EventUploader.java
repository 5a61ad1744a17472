/*
 * Sends one event to the server as a JSON POST, using the profile endpoint for profile events and
 * the event endpoint otherwise. buildEventJson fills the body from the common fields and the
 * event. checkResponse turns a non-200 status or an unsuccessful ApiResult into a
 * RuntimeException, so a normal return means the server accepted the event.
 */
package com.getui.gs.upload;

import com.getui.gs.config.AppConfig;
import com.getui.gs.event.Event;

import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads single events; profile events go to their own endpoint.
 */
public final class EventUploader {

    public static void uploadEvent(Event event) throws Exception {
        String queueTag;
        String url;
        // All profile events share one tag, while other events are tagged by eventId: an eventId
        // of "login" gives "upload event login".
        if (event.type == Event.EventType.TYPE_PROFILE) {
            queueTag = "upload event profile";
            url = String.format("%s/iop-ps/sdk/uud", AppConfig.baseUrl);
        } else {
            queueTag = "upload event " + event.eventId;
            url = String.format("%s/iop-ps/sdk/ued", AppConfig.baseUrl);
        }

        Request.Builder request = new Request.Builder()
                .url(url)
                .method("POST")
                .body(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildEventJson(event)))
                .tag(queueTag);
        Response response = ApiHelper.httpClient
                .newCall(request.build())
                .execute();

        checkResponse(response);
    }

    private static void checkResponse(Response response) throws IOException, JSONException {
        int code = response.code();
        String message = response.message();
        if (code != 200) {
            throw new RuntimeException("response code: " + code + ", message: " + message);
        }
        // A 200 reply whose envelope is malformed or incomplete fails with JSONException rather
        // than RuntimeException.
        String respString = response.body().string();
        ApiResult result = ApiHelper.parseResult(respString);
        if (!result.isSuccess()) {
            throw new RuntimeException("response body: " + respString);
        }
    }

    private static String buildEventJson(Event event) throws Exception {
        JSONObject object = ApiHelper.buildCommonParams();
        if (event.type != Event.EventType.TYPE_PROFILE) {
            object.put("eventId", event.eventId);
        }
        object.put("datetime", event.datetime);
        object.put("sessionId", event.sessionId);
        // org.json drops a key whose value is null, so a null ext or properties is left out of the
        // body.
        object.put("ext", event.ext);
        object.put("properties", event.properties);
        return object.toString();
    }
}
