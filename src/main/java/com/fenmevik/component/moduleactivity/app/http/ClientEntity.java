/*
 * JSON-mapped response with a status code, a message and a nested DataBean holding hash_id; only
 * code, data and hash_id have getters.
 */
package com.fenmevik.component.moduleactivity.app.http;

/**
 * 设备注册 (/client) 的返回: {"code": 200, "msg": "...", "data": {"hash_id": "..."}}
 */
public class ClientEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hash_id;

        public String getHash_id() {
            return hash_id;
        }
    }
}
