/*
 * Request methods of the reporting API, which Services creates with the configured URL. Each
 * synchronous variant takes a timestamp, app key, test app key, name and JSON body. Later variants
 * add a signature, then either an intent string or a map of extra parameters. All synchronous
 * calls return a Response or throw IOException. fetchUrl retrieves a plain URL, while
 * sendRequestAsync reports through an HttpClient.Callback instead of returning.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.http.Response;

import java.io.IOException;
import java.util.Map;

public interface HttpApi
{

    public abstract Response sendRequest(
            long timestamp, String appKey, String testAppKey, String name, String json)
            throws IOException;

    public abstract Response sendRequestWithSecret(
            long timestamp, String appKey, String testAppKey, String name, String json, String sign)
            throws IOException;

    public abstract Response sendRequestWithExtra(
            long timestamp, String appKey, String testAppKey, String name, String json,
            String sign, String intent)
            throws IOException;

    public abstract Response sendRequestWithParams(
            long timestamp, String appKey, String testAppKey, String name, String json,
            String sign, Map<String, String> extraParams)
            throws IOException;

    public abstract Response fetchUrl(String url)
            throws IOException;

    public abstract void sendRequestAsync(long timestamp, String value,
                                          String mpKey, String appKey,
                                          HttpClient.Callback callback);
}
