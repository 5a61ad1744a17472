package com.pribevan.mvp.bean;

/**
 * Answer of buoy/list, read without the RT envelope: {"code":0,"message":"","data":{...}}.
 */
public class HomeFloatViewBaseResponse {
    public int code;
    public String message;
    public HomeFloatViewResponse data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public HomeFloatViewResponse getData() {
        return data;
    }
}
