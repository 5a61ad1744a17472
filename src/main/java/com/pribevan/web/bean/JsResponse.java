/*
 * Builds the JSON payload returned to JavaScript. The outer map holds code, an optional message
 * and data, where data starts as an inner map filled by put and the putAll overloads. Example: new
 * JsResponse(0).put("a", 1) serializes to an object with code 0 and data {"a":1}.
 */
package com.pribevan.web.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : Js回调数据结构
 */
public class JsResponse {
    private Map<String, Object> result = new HashMap<>();
    private Map<String, Object> data = new HashMap<>();

    public JsResponse(int code) {
        result.put("code", code);
        result.put("data", data);
    }

    public JsResponse(int code, String message) {
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
    }

    public JsResponse put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public JsResponse putAll(Map<String, Object> map) {
        if (map != null && !map.isEmpty())
            data.putAll(map);
        return this;
    }

    public <T> void putList(List<T> data) {
        // Replaces the data entry with the list. Later put or putAll calls still write to the
        // inner map, which is then no longer serialized.
        result.put("data", data);
    }

    /**
     * A JSONObject argument selects this overload over the Map one because it is the more specific
     * type; null returns unchanged.
     */
    public JsResponse putAll(JSONObject map) {
        if (map == null)
            return this;
        data.putAll(map);
        return this;
    }

    public JsResponse putJsonString(String extraParams) {
        return putAll(JSON.parseObject(extraParams));
    }

    public String toJsonString() {
        return JSON.toJSONString(result);
    }
}
