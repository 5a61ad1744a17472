package com.fenmevik.component.mine.mvp.inviteCode.entity;

import java.io.Serializable;

/**
 * 我的邀请码和已邀请人数
 */
public class MyInviteCode implements Serializable {
    private String invitationCode;
    private int total;
}
