package com.fenmevik.component.mine.mvp.login.entity;

import java.io.Serializable;

/**
 * 登录结果: 用户 id、token, 第三方登录时是否已绑定手机 (0 未绑定)
 */
public class UserLoginBean implements Serializable {
    private String userId;
    private String token;
    private int isBindMobile;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }
}
