/*
 * Read-only holder for the user's own invitation code and a total count, with getters and no
 * setters.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

import java.io.Serializable;

/**
 * 我的邀请码和已邀请的人数
 */
public class MyInviteCode implements Serializable {
    private String invitationCode;
    private int total;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getTotal() {
        return total;
    }
}
