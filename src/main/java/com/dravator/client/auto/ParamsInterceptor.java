/*
 * Adds an MD5 signature to outgoing OkHttp requests unless they carry the filterSignature header.
 * For GET and DELETE it collects every query value, drops apiSign and appends a signature query
 * parameter; for POST it does the same on url-encoded form bodies or JSON bodies. The signature is
 * the MD5 of all collected values, sorted and concatenated. A request that already names a
 * signature keeps it. Multipart bodies, other methods and queryless GET or DELETE requests pass
 * through unchanged.
 */
package com.dravator.client.auto;

import android.text.TextUtils;

import com.dravator.client.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsInterceptor implements Interceptor {
    /**
     * Any non-empty value in this header makes intercept skip signing; ExchangeService sends it
     * with the value true.
     */
    public static final String HEADER_SIGN_FILTER = "filterSignature";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Checked first, so filtered requests are forwarded untouched, header included.
        if (!TextUtils.isEmpty(request.header(HEADER_SIGN_FILTER))){
            return chain.proceed(request);
        }
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        String method = request.method();
        // Holds the decoded values fed to encryptParamsValues; parameter names never enter the
        // signature.
        ArrayList<String> infoList = new ArrayList<>();
        if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {//这里统一添加get和delete的请求参数
            HttpUrl url = request.url();
            // With no query string the URL is left as is and no signature is added.
            if (url.encodedQuery() != null) {
                // Values are collected before apiSign is removed, so an existing apiSign or
                // signature value is signed too; ?b=2&a=1 yields values 2 and 1, signed as the MD5
                // of 12.
                Set<String> set = url.queryParameterNames();
                for (String tmpStr : set) {
                    for (String value : url.queryParameterValues(tmpStr)) {
                        if (value != null) {
                            infoList.add(value);
                        }
                    }
                }
                // Strips any apiSign pair from the outgoing URL; a signature is appended only when
                // the request did not already name one.
                urlBuilder.removeAllQueryParameters("apiSign");
                if (!set.contains("signature")) {
                    urlBuilder.addEncodedQueryParameter("signature", encryptParamsValues(infoList));
                }
                requestBuilder.url(urlBuilder.build());
            }
        } else if ("POST".equalsIgnoreCase(method)) {//这里添加post的请求参数（表单和json）
            // Only FormBody and JSON bodies are rewritten; multipart is detected but left as is.
            boolean isFormBody = false;
            boolean isMultipartBody = false;
            FormBody.Builder fb = new FormBody.Builder();
            if (request.body() instanceof FormBody) {
                isFormBody = true;
            } else if (request.body() instanceof MultipartBody) {
                isMultipartBody = true;
            }

            if (isFormBody) {
                FormBody formBody = (FormBody) request.body();
                boolean hasSignature = false;
                // Values are signed decoded but copied still encoded, so the rebuilt form keeps
                // the original encoding; apiSign is dropped by comparing the encoded name
                // case-insensitively.
                for (int i = 0; i < formBody.size(); i++) {
                    infoList.add(formBody.value(i));
                    if (!"apiSign".equalsIgnoreCase(formBody.encodedName(i))) {
                        fb.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    if (TextUtils.equals(formBody.name(i), "signature")) {
                        hasSignature = true;
                    }
                }
                // When a signature field exists, it is kept and the form is only rebuilt without
                // apiSign.
                if (!hasSignature) {
                    fb.addEncoded("signature", encryptParamsValues(infoList));
                }
                requestBuilder.post(fb.build());
            } else if (isPostJson(request.body())) {//post的json提交
                boolean hasSignature = false;
                // If the body cannot be read, parseParams returns placeholder text that JSONObject
                // rejects, so the catch leaves the original body in place.
                String oldParamsJson = parseParams(Objects.requireNonNull(request.body()));
                try {
                    JSONObject jsonObject = new JSONObject(oldParamsJson);
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String keyStr = iterator.next();
                        // optString turns numbers, booleans and nested objects into strings before
                        // signing.
                        infoList.add(jsonObject.optString(keyStr));
                        if (TextUtils.equals(keyStr, "signature")) {
                            hasSignature = true;
                        }
                    }
                    jsonObject.remove("apiSign");
                    if (!hasSignature) {
                        jsonObject.put("signature", encryptParamsValues(infoList));
                    }

                    String newParamsJson = jsonObject.toString();
                    // The rewritten body keeps the original content type.
                    requestBuilder.post(RequestBody.create(newParamsJson, Objects.requireNonNull(request.body()).contentType()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (isMultipartBody) {//多数据表单提交

            }
        }
        // The builder started from the original request, so a branch that changed nothing forwards
        // an equivalent request.
        request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * 解析请求服务器的请求参数
     */
    public static String parseParams(RequestBody body) {

        // A missing or non-textual content type returns a fixed placeholder instead of reading the
        // body.
        if (!isParseable(body.contentType())) {
            return "This params isn't parsed";
        }
        try {
            // Copies the body into an in-memory buffer and decodes it with the declared charset,
            // falling back to UTF-8.
            Buffer requestbuffer = new Buffer();
            body.writeTo(requestbuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            return requestbuffer.readString(charset);
        } catch (Exception e) {
            return "This params isn't parsed";
        }
    }

    private boolean isPostJson(RequestBody body) {
        // A missing body or content type returns false, so such POSTs skip the JSON branch.
        if (body == null) {
            return false;
        }
        MediaType contentType = body.contentType();
        if (contentType == null) {
            return false;
        }
        return isJson(contentType);
    }

    /**
     * 加密请求参数，加密规则是：
     * 1. 先把参数针对请求参数的value进行升序排列；
     * 2. 把升序排列后的字符串特征值MD5加密后；
     * 3. 传输加密后的MD5请求参数字符串作为“签名”参数。
     *
     * @return MD5加密后的签名
     */
    public static String encryptParamsValues(List<String> sortList) {
        if (!sortList.isEmpty()) {
            // Sorts the caller's list in place by natural String order, so parameter order does
            // not matter: values b and a always sign as ab.
            Collections.sort(sortList);
        }
        StringBuffer sb = new StringBuffer();
        for (String value : sortList) {
            sb.append(value);
            // Each value, the joined string and the digest are all written to Logger.info.
            Logger.info(value);
        }
        String signStr = sb.toString();
        Logger.info(signStr);
        String sign = MD5Utils.getMD5(signStr);
        Logger.info(sign);
        return sign;
    }

    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }

        // Matching is by substring of the lowercased media type, so application/json;
        // charset=utf-8 counts as JSON.
        return mediaType.toString().toLowerCase().contains("text")
                || isJson(mediaType)
                || isForm(mediaType)
                || isHtml(mediaType)
                || isXml(mediaType)
                || isJavascript(mediaType);
    }

    //是否是HTML
    public static boolean isHtml(MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("html");
    }

    //是否是XML
    public static boolean isXml(MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("xml");
    }

    //是否是json
    public static boolean isJson(MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("json");
    }

    //是否是js
    public static boolean isJavascript(MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("x-javascript");
    }

    //是否是表单
    public static boolean isForm(MediaType mediaType) {
        return mediaType.toString().toLowerCase().contains("x-www-form-urlencoded");
    }
}
