/*
 * Request body with a single boolean flag, logout.
 */
package com.pribevan.xsb.loginregister.request;

/**
 * 退出登录
 */

public class LogOutRequest {
    public boolean logout;
}
