/*
 * Turns an OkHttp response into calls on an AgentCallback. A 200 status goes to handleBody, which
 * parses the body into the task's target type. Any other status ends in onError, using the code
 * and message from a JSON body when present, or else the HTTP status and a resource string. An
 * IOException is passed to the configured exception transform instead.
 */
package com.pribevan.xsb_core_net.network;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.network.ApiManager;
import com.core.network.api.ApiTask;
import com.core.network.callback.AgentCallback;
import com.core.network.callback.ApiCallback;
import com.core.network.option.ParseResponse;
import com.core.network.utils.GenericUtils;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ParseResponseImpl implements ParseResponse {

    @SuppressWarnings("unchecked")
    public <T> void handleBody(Response response, AgentCallback<T> callback, ApiTask task) throws IOException {
        // The body can be read only once, so it is kept as text and used both as the String result
        // and as the parser input.
        String responseText = response.body().string();
        T response1 = (T) responseText;
        ApiCallback callback1 = task.getCallback();
        if (callback1 != null) {
            // An explicit return type on the task takes priority; otherwise the generic parameter
            // of the callback's class is used.
            Type type = task.getReturnType();
            if (type == null) {
                type = GenericUtils.getGenericType(callback1.getClass());
            }
            if (type != null) {
                if (type != String.class) {
                    try {
                        response1 = ApiManager.getApiConfig().getJsonParse().onJsonParse(responseText, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure reports -1 and returns, so onSuccess is not reached.
                        callback.onError(-1, "接口返回参数错误");
                        return;
                    }
                }
            } else {
                if (ApiManager.isDebuggable()) {
                    Log.e("API_LOG", callback1.getClass().getName() + "类型参数未声明");
                }
                response1 = null;
            }
        } else {
            // With no callback on the task, or no type found, onSuccess is still called, but with
            // null.
            response1 = null;
        }
        callback.onSuccess(response1);
    }

    @Override
    public <T> void onParseResponse(Response response, AgentCallback<T> callback, ApiTask task) {
        String detailMessage;
        int errorCode;
        try {
            if (response.code() == 200) {
                handleBody(response, callback, task);
                return;
            }
            ResponseBody body = response.body();
            String responseText = body == null ? null : body.string();
            // A non-200 response with no body returns here without calling the callback at all.
            if (responseText == null) {
                return;
            }
            errorCode = response.code();
            detailMessage = XSBCoreApplication.getInstance().getResources().getString(R.string.xsb_core_api_service_error);
            // For example, a 500 with {"code":1001,"message":"x"} gives onError(1001, "x"), while
            // a non-JSON body keeps 500 and the resource message.
            try {

                JSONObject jsonObject = JSON.parseObject(responseText);
                if (jsonObject.containsKey("code")) {
                    errorCode = jsonObject.getInteger("code");
                }
                if (jsonObject.containsKey("message")) {
                    detailMessage = jsonObject.getString("message");
                }
            } catch (Exception e) {
            }
        } catch (IOException e) {
            ApiManager.getApiConfig().getExceptionTransform().onExceptionTransform(e, callback);
            return;
        }
        callback.onError(errorCode, detailMessage);
    }
}
