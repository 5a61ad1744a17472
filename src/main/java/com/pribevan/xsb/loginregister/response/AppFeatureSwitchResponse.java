/*
 * Response model for the feature switches; password_login is boxed, so an absent value stays null
 * rather than 0.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * 应用功能开关, 登录页只读账号密码登录的开关(1 开)
 */
public class AppFeatureSwitchResponse extends BaseResponse {
    public Integer password_login;
}
