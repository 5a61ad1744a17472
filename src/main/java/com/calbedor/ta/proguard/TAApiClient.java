/*
 * Builds and posts requests to the TA server, with every path relative to a base URL that ends in
 * a slash. The device id and login user calls send form bodies with a header holding the current
 * time in milliseconds. The statistics upload posts a JSON text body with the app key header. The
 * shake debug request goes out asynchronously with a callback. All calls go through the shared
 * HttpClient from Services.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.http.RequestBody;
import com.calbedor.ta.proguard.http.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * TA 服务端接口的 HTTP 实现
 * <p>
 */
public class TAApiClient implements HttpApi {

    private String baseUrl;

    public TAApiClient(String rootUrl) {
        // Adds a trailing slash only when it is missing, so a root of api/v1 becomes api/v1/ while
        // api/v1/ stays unchanged, and endpoint paths can be appended directly.
        baseUrl = rootUrl + (rootUrl.lastIndexOf("/") == rootUrl.length() - 1 ? "" : "/");
    }

    /**
     * 发送http请求
     *
     * @param mpId        .
     * @param wmDeviceId  .
     * @param osVersion   .
     * @param sdkVersion  .
     * @param oldDeviceId .
     * @param deviceId    .
     * @return 服务器返回的数据
     * @throws IOException .
     */
    @Override
    public Response sendRequestWithSecret(long mpId,
                                          String wmDeviceId,
                                          String osVersion,
                                          String sdkVersion,
                                          String oldDeviceId,
                                          String deviceId) throws IOException {

        // Posts synchronously and returns the server response; I/O failures reach the caller as
        // IOException.
        String url = baseUrl + "openapi/appDeviceId";

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", mpId + "")
                .add("wmDeviceId", wmDeviceId)
                .add("deviceId", deviceId)
                .add("oldDeviceId", oldDeviceId)
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .build();

        Map<String, String> headers = new HashMap<>(1);
        // The header value is the current epoch time in milliseconds as a decimal string; the
        // other form-based device and user calls add the same header.
        headers.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return Services.getHttpClient().post(url, headers, body);
    }

    /**
     * 上报统计数据
     *
     * @param params 参数
     * @return 服务器返回的数据
     * @throws IOException .
     */
    @Override
    public Response fetchUrl(String params) throws IOException {
        Map<String, String> headers = new HashMap<>(1);
        // The app key is read from SdkState on each call rather than stored at construction.
        String appKey = SdkState.getInstance().getAppKey();
        headers.put("TAAPPKEY", appKey);

        String url = baseUrl + "ta";
        // params is sent unchanged as the body with content type text/json.
        return Services.getHttpClient().post(url, headers, RequestBody.create("text/json", params));
    }

    @Override
    public Response sendRequest(long mpId, String deviceId, String userId, String userName, String extraInfo) throws IOException {
        String url = baseUrl + "openapi/appLoginUserInfo";

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", mpId + "")
                .add("wmDeviceId", deviceId)
                .add("uidstr", userId)
                .add("userName", userName)
                .add("extraInfo", extraInfo)
                .build();

        Map<String, String> headers = new HashMap<>(1);
        headers.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return Services.getHttpClient().post(url, headers, body);
    }

    @Override
    public Response sendRequestWithParams(long mpId, String deviceId, String machineCode, String oldDeviceId,
                                          String osVersion, String sdkVersion, Map<String, String> deviceParams) throws IOException {
        String url = baseUrl + "openapi/appDeviceId";
        // deviceParams is serialized as a JSON object string; a null or empty map sends {}.
        String deviceparamsjson = "{}";
        if (deviceParams != null && !deviceParams.isEmpty()) {
            JSONObject jsonObject = new JSONObject(deviceParams);
            deviceparamsjson = jsonObject.toString();
        }
        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", mpId + "")
                .add("wmDeviceId", deviceId)
                .add("deviceId", machineCode)
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .add("machineCode", oldDeviceId)
                .add("deviceIdJSON", deviceparamsjson)
                .build();

        Map<String, String> headers = new HashMap<>(1);
        headers.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return Services.getHttpClient().post(url, headers, body);
    }

    @Override
    public Response sendRequestWithExtra(long mpId, String oldWmDeviceId, String osVersion, String sdkVersion
            , String deviceId, String wmDeviceId, String machineCode) throws IOException {
        String url = baseUrl + "openapi/appDeviceId";
        // Always sends an empty JSON object and an empty oldDeviceId, unlike the other device id
        // calls.
        String deviceparamsjson = "{}";
        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", mpId + "")
                .add("oldWmDeviceId", oldWmDeviceId)
                .add("deviceId", deviceId)
                .add("oldDeviceId", "")
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .add("wmDeviceId", wmDeviceId)
                .add("machineCode", machineCode)
                .add("deviceIdJSON", deviceparamsjson)
                .build();

        Map<String, String> headers = new HashMap<>(1);
        headers.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return Services.getHttpClient().post(url, headers, body);
    }

    @Override
    public void sendRequestAsync(long mpId, String oldDevice,
                                 String currentDeviceModel,
                                 String currentDeviceName,
                                 HttpClient.Callback callback) {
        String url = baseUrl + "tadebug/appShakeData";
        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", mpId + "")
                .add("wmDeviceId", oldDevice)
                .add("deviceModel", currentDeviceModel)
                .add("deviceName", currentDeviceName)
                .build();
        // Passes null headers and a callback: the result arrives through the callback instead of a
        // return value, and no time header is sent.
        Services.getHttpClient().post(url, null, body, callback);
    }
}
