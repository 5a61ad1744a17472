/*
 * Deserializes a response string into the requested reflective Type with fastjson, so generic
 * target types are kept.
 */
package com.pribevan.xsb_core_net.network;

import com.alibaba.fastjson.JSON;
import com.core.network.option.JsonParse;

import java.lang.reflect.Type;

/**
 * json反序列化解析
 */
public class AppJsonParse implements JsonParse {
    @Override
    public <T> T onJsonParse(String responseText, Type returnType) {
        return JSON.parseObject(responseText, returnType);
    }
}
