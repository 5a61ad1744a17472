/*
 * Collects key/value pairs in insertion order and serializes them to JSON text with fastjson for
 * the web page; put, build and getMap are aliases for append and toJson, so any mix of them gives
 * the same output.
 */
package com.pribevan.web;

import com.alibaba.fastjson.JSON;
import com.pribevan.xsb_core_net.config.Hashing;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 组装回传给 H5 的 JSON 数据
 */
public class MapHelper {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public static MapHelper create() {
        return new MapHelper();
    }

    public MapHelper append(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public MapHelper put(String key, Object value) {
        return append(key, value);
    }

    public String toJson() {
        return JSON.toJSONString(map);
    }

    public String build() {
        return toJson();
    }

    /**
     * 组装好的数据, 以 JSON 文本交给 getJs
     */
    public String getMap() {
        return toJson();
    }

    /**
     * 设备信息的签名: 设备号与时间戳以 && 连接后取 SHA-256
     */
    public static String getSignature(String deviceNo, String timestamp) {
        // For device "abc" and timestamp "123" the hashed text is "abc&&123".
        return Hashing.sha256(deviceNo + "&&" + timestamp);
    }
}
