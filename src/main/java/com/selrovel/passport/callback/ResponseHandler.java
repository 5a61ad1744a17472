/*
 * Static helpers that decode a Response2 body for listeners. handleAdapter and handleResult parse
 * the body as a JSON envelope in which code 0 means success. handleAdapter then passes the
 * envelope's data object to a ResponseHandler2 adapter, which builds the entity for the caller's
 * listener. handleGraphic skips JSON and passes the raw bytes straight through.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.listener.IFailure;
import com.selrovel.passport.listener.IResult;
import com.selrovel.passport.listener.ZbGraphicListener;
import com.selrovel.passport.response.Response2;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHandler {

    /**
     * Failures reach handler with one of three codes: the server's own code and message when code
     * is non-zero, 10002 when code is 0 but data is missing or is not an object, and 10001 with
     * the parser message when the body is not JSON. Example: an empty body fails to parse and ends
     * at 10001.
     */
    public static void handleAdapter(Response2 response, @NonNull ResponseHandler2 resultHandler, IFailure handler){
        String s = response.getData().asString();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optInt reads a missing code as 0, so an envelope without a code field is treated as
            // success.
            int code = jsonObject.optInt("code");

            if (code == 0 ) {
                JSONObject data = jsonObject.optJSONObject("data");
                if(null!=data){
                    resultHandler.onResponse(data);
                }else {
                    handler.onFailure(10002,"错误的接口返回");
                }
            } else {
                handler.onFailure(code,jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            handler.onFailure(10001,e.getMessage());
        }
    }

    /**
     * Only the code is checked and success carries no payload, so any data in the body is ignored.
     */
    public static void handleResult(Response2 response, IResult handler){
        String s = response.getData().asString();
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.optInt("code");

            if (code == 0 ) {

                handler.onSuccess();

            } else {
                handler.onFailure(code,jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // Unlike handleAdapter, a JSON failure here goes to the same handler as success.
            handler.onFailure(10001,e.getMessage());
        }
    }

    public static void handleGraphic(Response2 response, ZbGraphicListener handler){
        // The bytes reach the listener unparsed, and null bytes arrive as null, so the listener
        // must accept null.
        byte[] bytes = response.getData().getBytes();
        if(null!=bytes){
            handler.onSuccess(bytes);
        }else {
            handler.onSuccess(null);
        }
    }
}
