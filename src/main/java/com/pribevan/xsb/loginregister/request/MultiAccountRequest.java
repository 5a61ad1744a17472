/*
 * Third-party auth uid, token and type sent to check for accounts that can be merged.
 */
package com.pribevan.xsb.loginregister.request;

/**
 * 检查多账号合并请求参数
 */
public class MultiAccountRequest {
    public String auth_uid;
    public String auth_token;
    public int auth_type;
}
