package com.core.network.option;

import java.lang.reflect.Type;

/**
 * json反序列化解析
 */
public interface JsonParse {

    <T> T onJsonParse(String responseText, Type returnType);
}
