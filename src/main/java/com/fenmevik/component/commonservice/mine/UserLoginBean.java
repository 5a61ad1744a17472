/*
 * Login response data with getters only. Nothing in the class sets its fields, so they keep 0 or
 * null unless they are filled from outside by field access.
 */
package com.fenmevik.component.commonservice.mine;

import java.io.Serializable;

/**
 * 登录接口 (账号登录, 第三方登录, 绑定手机, 一体化登录) 返回的 data
 */
public class UserLoginBean implements Serializable {
    /**
     * Reads 0 when the response carries no id.
     */
    private int userId;
    private String token;
    private String session_id;
    private String mobile;
    private String nickname;
    private String avatar;
    private int isBindMobile;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * 0: 还未绑定手机号
     */
    public int getIsBindMobile() {
        return isBindMobile;
    }
}
