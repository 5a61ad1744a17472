package com.fenmevik.component.mine.mvp.inviteCode.entity;

import java.io.Serializable;

/**
 * 我邀请的一个用户
 */
public class Invitee implements Serializable {
    private String userId;
    private String nickName;
    private String createTime;
}
