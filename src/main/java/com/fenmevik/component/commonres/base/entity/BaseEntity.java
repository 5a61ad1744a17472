/*
 * Wraps a response as a code, a message and a typed payload, with isSuccess as the single success
 * test.
 */
package com.fenmevik.component.commonres.base.entity;

import java.io.Serializable;

/**
 * 接口返回的外层结构 {"code": 200, "msg": "...", "data": ...}; code 为 200 表示成功
 */
public class BaseEntity<T> implements Serializable {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // A response without a code keeps the default 0 and counts as a failure, like any code
        // other than 200.
        return code == SUCCESS;
    }
}
