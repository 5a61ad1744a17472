/*
 * Login parameters: several token strings, a login type and a phone type.
 */
package com.pribevan.xsb.loginregister.request;

/**
 * 登录 请求参数
 */

public class LoginRequest {
    public String token,union_id,mobile_access_token,code,yd_token,ucloud_token,check_token;

    public int type;

    public String phone_type;
}
