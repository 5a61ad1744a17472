/*
 * Sends one BI record to the server as a JSON POST made of the common fields, the app identity and
 * a one-element biData array that holds the record with its payload Base64-encoded. It returns
 * normally only on HTTP 200 with a body that ApiResult reports as success; otherwise it throws.
 */
package com.getui.gs.upload;

import android.util.Base64;

import com.getui.gs.bi.BiData;
import com.getui.gs.config.AppConfig;

import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads BI data records.
 */
public final class BiUploader {

    public static void uploadBiData(BiData biData) throws Exception {
        String url = String.format("%s/iop-ps/sdk/bt", AppConfig.baseUrl);

        Request.Builder request = new Request.Builder()
                .url(url)
                .method("POST");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject me = ApiHelper.buildCommonParams();
        me.put("action", "upload");
        // Null config values are sent as empty strings, so these keys are always present.
        me.put("pkgName", AppConfig.pkgName != null ? AppConfig.pkgName : "");
        me.put("channelId", AppConfig.channelId != null ? AppConfig.channelId : "");
        me.put("versionName", AppConfig.versionName != null ? AppConfig.versionName : "");
        // bi 集合
        JSONArray array = new JSONArray();
        JSONObject bi = new JSONObject();
        bi.put("type", biData.type);
        bi.put("sessionId", biData.sessionId);
        // *** 采用 UTF-8 字符集编码
        // *** 对输出数据进行编码
        bi.put("data", Base64.encodeToString(biData.data.getBytes("UTF-8"), Base64.DEFAULT));
        array.put(bi);

        me.put("biData", array);
        request = request.body(RequestBody.create(mediaType, me.toString())).tag("upload type " + biData.type);
        Response response = ApiHelper.httpClient.newCall(request.build()).execute();
        int code = response.code();
        String message = response.message();
        if (code != 200) {
            throw new RuntimeException("response code: " + code + ", message: " + message);
        }
        // The body is read once and reused both for parsing and for the error message.
        String respString = response.body().string();
        ApiResult result = ApiHelper.parseResult(respString);
        if (!result.isSuccess()) {
            throw new RuntimeException("response body: " + respString);
        }
    }
}
