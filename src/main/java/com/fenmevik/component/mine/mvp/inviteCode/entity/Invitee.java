/*
 * Holds one invited user as returned by the server: id, nickname, mobile and creation time. It has
 * getters only, and Serializable lets it go into a Bundle or Intent.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

import java.io.Serializable;

/**
 * 我邀请的一个用户
 */
public class Invitee implements Serializable {
    private int userId;
    private String nickname;
    private String mobile;
    private long createTime;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCreateTime() {
        return createTime;
    }
}
