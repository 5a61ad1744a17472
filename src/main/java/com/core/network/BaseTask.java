/*
 * One configurable HTTP request. Setters and the put methods fill in parameters, headers and
 * callbacks. exe() builds an OkHttp request from the ApiManager config and enqueues it on the
 * shared client, and the inner Agent carries the parsed result or the error back to the main
 * thread. The ApiCall that exe() returns stays registered under the tag in ApiCallManager until
 * delivery. If that call reports itself canceled at delivery, onCancel is called instead of the
 * result. getApi() gives the address, and onSetupParams(args) runs before each request.
 */
package com.core.network;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.core.network.api.ApiCall;
import com.core.network.api.ApiLoadingPage;
import com.core.network.api.ApiTask;
import com.core.network.api.ApiType;
import com.core.network.cache.CachePolicy;
import com.core.network.callback.AgentCallback;
import com.core.network.callback.ApiCallback;
import com.core.network.callback.ApiProCallback;
import com.core.network.option.JsonRequestBodyConverter;
import com.core.network.option.UrlTransform;
import com.core.network.utils.ParamsBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一个网络请求: 子类给出 api 地址和参数, exe() 异步执行, 结果在主线程回调给 ApiCallback.
 *
 * @param <T> 返回数据的类型
 */
public abstract class BaseTask<T> implements ApiTask {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private ApiCallback<T> callback;
    private ApiType apiType = ApiType.GET;
    private Type returnType;
    private Map<String, Object> paramsMap;
    private Map<String, String> filesMap;
    private Object requestObject;
    private boolean jsonParams;
    /**
     * LinkedHashMap keeps headers in the order they were added; adding an existing name again
     * replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private ApiLoadingPage loadingPage;
    /**
     * The least time, in ms, from exe() to the callback; 0 delivers as soon as the result arrives.
     */
    private long shortestMs;
    private Object[] lastArgs;
    /**
     * The ApiCall of the latest exe(); setTag moves its registration when the tag changes.
     */
    private ApiCall apiCall;

    public BaseTask() {
    }

    public BaseTask(ApiCallback<T> callback, ApiType apiType) {
        this.callback = callback;
        this.apiType = apiType;
    }

    public BaseTask<T> setCallback(ApiCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> ApiCallback<R> getCallback() {
        // Unchecked cast: the caller picks R, and a wrong R fails only when the result is used.
        return (ApiCallback<R>) callback;
    }

    public BaseTask<T> setApiType(ApiType apiType) {
        this.apiType = apiType;
        return this;
    }

    public ApiType getApiType() {
        return apiType;
    }

    public BaseTask<T> setReturnType(Type returnType) {
        this.returnType = returnType;
        return this;
    }

    @Override
    public Type getReturnType() {
        return returnType;
    }

    public BaseTask<T> setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
        return this;
    }

    public BaseTask<T> setFilesMap(Map<String, String> filesMap) {
        this.filesMap = filesMap;
        return this;
    }

    /**
     * 请求对象: 它的字段就是请求参数
     */
    public BaseTask<T> setReuestObject(Object requestObject) {
        this.requestObject = requestObject;
        return this;
    }

    /**
     * true: 参数以 json 请求体发送
     */
    public BaseTask<T> setJsonParams(boolean jsonParams) {
        this.jsonParams = jsonParams;
        return this;
    }

    /**
     * 请求按 tag 登记, ApiCallManager.cancel(tag) 可取消; null 解除登记.
     */
    public BaseTask<T> setTag(Object tag) {
        // Moves a live call from the old tag to the new one. For example, after exe() with tag A,
        // setTag(B) unregisters the call from A and registers it under B, unless it is finished or
        // canceled.
        if (this.tag != null && apiCall != null) {
            ApiCallManager.get().remove(this.tag, apiCall);
        }
        this.tag = tag;
        if (tag != null && apiCall != null && !apiCall.isCanceled() && !isFinished) {
            ApiCallManager.get().add(tag, apiCall);
        }
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public ApiCall getApiCall() {
        return apiCall;
    }

    @Override
    public BaseTask<T> put(String name, Object value) {
        // The map is created on the first put; if setParamsMap supplied a map, put writes into
        // that caller's map.
        if (paramsMap == null) paramsMap = new HashMap<>();
        paramsMap.put(name, value);
        return this;
    }

    @Override
    public BaseTask<T> putFile(String name, String filePath) {
        if (filesMap == null) filesMap = new HashMap<>();
        filesMap.put(name, filePath);
        return this;
    }

    @Override
    public BaseTask<T> addHeader(String name, String value) {
        if (name != null && value != null) headers.put(name, value);
        return this;
    }

    @Override
    public BaseTask<T> setCachePolicy(CachePolicy policy) {
        // The policy is sent as the Api-Cache-Policy request header, for the cache interceptor to
        // read.
        return addHeader(CachePolicy.headerKey(), policy.value());
    }

    @Override
    public BaseTask<T> setLoadingPage(ApiLoadingPage loadingPage) {
        this.loadingPage = loadingPage;
        if (loadingPage != null) loadingPage.setApiTask(this);
        return this;
    }

    @Override
    public BaseTask<T> setShortestMs(long loadingTime) {
        this.shortestMs = loadingTime;
        return this;
    }

    @Override
    public ApiCall retryExe() {
        return exe(lastArgs == null ? new Object[0] : lastArgs);
    }

    /**
     * Set to false at each exe() and to true on the main thread at delivery; it is volatile so
     * that setTag on another thread sees the change.
     */
    private volatile boolean isFinished;

    @Override
    public ApiCall exe(Object... args) {
        lastArgs = args;
        isFinished = false;
        onSetupParams(args);
        final ApiCall call = new ApiCall(null);
        apiCall = call;
        final long start = SystemClock.uptimeMillis();
        final Agent agent = new Agent(call, start);
        // On the main thread these run at once, before the request is built; from another thread
        // they are posted, which puts them ahead of any result posted later.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof ApiProCallback) ((ApiProCallback) callback).onBefore();
                if (loadingPage != null) loadingPage.onStart();
            }
        });
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            agent.onError(-1, e.getMessage());
            return call;
        }
        Call okCall = ApiManager.getClient().newCall(request);
        call.setCall(okCall);
        // The registration lasts until deliver() removes it on the main thread or
        // ApiCallManager.cancel(tag) takes it out.
        if (tag != null) ApiCallManager.get().add(tag, call);
        okCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // OkHttp reports a canceled call as a failure; that case becomes onCancel instead
                // of going to the exception transform.
                if (c.isCanceled()) {
                    agent.onCancel();
                } else {
                    ApiManager.getApiConfig().getExceptionTransform().onExceptionTransform(e, agent);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (ApiManager.getApiConfig().getParseResponse() == null) {
                        agent.onError(-1, "response parser not configured");
                        return;
                    }
                    // The parser runs on OkHttp's thread and must read the body before it returns,
                    // because the finally block closes the response.
                    ApiManager.getApiConfig().getParseResponse().onParseResponse(response, agent, BaseTask.this);
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }

    private Request buildRequest() {
        String url = getApi();
        UrlTransform urlTransform = ApiManager.getApiConfig().getUrlTransform();
        if (urlTransform != null) url = urlTransform.onUrlTransform(url);
        JsonRequestBodyConverter converter = ApiManager.getApiConfig().getJsonRequestBodyConverter();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        switch (apiType) {
            case GET:
                // For GET, parameters go into the url, through the converter when one is
                // configured and otherwise through ParamsBuilder.buildGet; filesMap is not used.
                url = converter != null ? converter.convertGet(url, paramsMap, requestObject) : ParamsBuilder.buildGet(paramsMap, url);
                builder.get();
                break;
            case POST_UPLOAD:
                // An upload is always multipart, built from paramsMap and filesMap; jsonParams and
                // the converter are ignored.
                builder.post(ParamsBuilder.buildUpload(paramsMap, filesMap));
                break;
            default:
                RequestBody body;
                if (jsonParams) {
                    // paramsMap takes precedence over requestObject; with neither, the body is {}.
                    Object json = paramsMap != null ? paramsMap : requestObject;
                    body = RequestBody.create(json == null ? "{}" : JSON.toJSONString(json), JSON_TYPE);
                } else if (converter != null) {
                    body = converter.convertPost(paramsMap, requestObject);
                } else {
                    body = ParamsBuilder.buildPost(paramsMap == null ? new HashMap<String, Object>() : paramsMap);
                }
                // POST, PUT, PATCH and DELETE all carry the chosen body, and the enum name serves
                // as the HTTP method.
                builder.method(apiType == ApiType.POST ? "POST" : apiType.name(), body);
                break;
        }
        // The url is set last because the GET branch may have rewritten it.
        return builder.url(url).build();
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main().post(runnable);
        }
    }

    /**
     * 请求线程的结果转到主线程; 至少经过 shortestMs 才回调, 已取消的请求只回调 onCancel.
     */
    private final class Agent implements AgentCallback<T> {
        private final ApiCall call;
        private final long start;

        Agent(ApiCall call, long start) {
            this.call = call;
            this.start = start;
        }

        private void deliver(final Runnable result) {
            // For example, shortestMs 500 with a result after 200 ms gives a wait of 300, so
            // delivery is delayed 300 ms; a result after 800 ms gives -300, and the runnable is
            // posted at once.
            long wait = shortestMs - (SystemClock.uptimeMillis() - start);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    isFinished = true;
                    if (tag != null) ApiCallManager.get().remove(tag, call);
                    // A call whose build failed has no OkHttp call, so it is never treated as
                    // canceled and its error still gets through.
                    if (call.getCall() != null && call.isCanceled()) {
                        if (loadingPage != null) loadingPage.onCancel();
                        if (callback != null) callback.onCancel();
                    } else {
                        result.run();
                    }
                    // onAfter follows every outcome, cancel included.
                    if (callback instanceof ApiProCallback) ((ApiProCallback) callback).onAfter();
                }
            };
            // The result is always posted, even when it is already on the main thread, so
            // callbacks never run inside the caller's exe().
            if (wait > 0) {
                main().postDelayed(runnable, wait);
            } else {
                main().post(runnable);
            }
        }

        @Override
        public void onSuccess(final T data) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    if (loadingPage != null) loadingPage.onSuccess(data);
                    if (callback != null) callback.onSuccess(data);
                }
            });
        }

        @Override
        public void onError(final int errorType, final String error) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    if (loadingPage != null) loadingPage.onError(error, errorType);
                    if (callback != null) callback.onError(error, errorType);
                }
            });
        }

        @Override
        public void onCancel() {
            deliver(new Runnable() {
                @Override
                public void run() {
                    if (loadingPage != null) loadingPage.onCancel();
                    if (callback != null) callback.onCancel();
                }
            });
        }
    }
}
