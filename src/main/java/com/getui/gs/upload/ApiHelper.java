/*
 * Shared plumbing for the uploaders: one HTTP client, parsing of the server's reply envelope, and
 * the JSON fields every upload body starts with, which callers extend before sending.
 */
package com.getui.gs.upload;

import com.getui.gs.config.AppConfig;
import com.getui.gs.util.log.LogSettings;

import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.LoggerInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared HTTP client, response parsing and common request parameters.
 */
public final class ApiHelper {
    /**
     * The log level is read once, when this class is initialized, so later changes to it don't
     * reach this client.
     */
    public static GtHttpClient httpClient = new GtHttpClient.Builder()
            .addInterceptor(new LoggerInterceptor(LogSettings.getInstance().level))
            .build();

    public static ApiResult parseResult(String body) throws JSONException{
        ApiResult apiResult = new ApiResult();
        JSONObject object = new JSONObject(body);
        // Throws JSONException when any of the three keys is missing.
        apiResult.errcode = object.getString("errcode");
        apiResult.errmsg = object.getString("errmsg");
        apiResult.errno = object.getInt("errno");
        return apiResult;
    }

    public static JSONObject buildCommonParams() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("os", "android");
        object.put("gtcid", AppConfig.gtcid != null ? AppConfig.gtcid : "");
        object.put("appid", AppConfig.appId != null ? AppConfig.appId : "");
        return object;
    }
}
