/*
 * Serializable, read-only holder of a user's id, mobile number and nickname; there are getters but
 * no setters or constructor, so something outside fills the fields.
 */
package com.fenmevik.component.mine.mvp.register;

import java.io.Serializable;

/**
 * 手机号注册成功后返回的用户
 */
public class UserInfo implements Serializable {
    private int id;
    private String mobile;
    private String nickname;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }
}
