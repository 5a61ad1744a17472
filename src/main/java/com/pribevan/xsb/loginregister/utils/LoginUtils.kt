package com.pribevan.xsb.loginregister.utils

/**
 * 登录工具类
 */
class LoginUtils {


}
