package com.fenmevik.component.mine.mvp.login.entity;

/**
 * 用户中心登录接口 (账号登录, 第三方登录, 绑定手机) 返回的 data; 与一体化登录的结果是同一结构
 */
public class UserLoginBean extends com.fenmevik.component.commonservice.mine.UserLoginBean {
}
