/*
 * Holds a forum user's profile, follower counts and an int follow flag; tenantId is a long.
 */
package com.pribevan.xsb_mine.bean;

public class NewsForumSimpleUser {

    public String userId;
    public String nickname;
    public String headimgurl;
    public long tenantId;
    public long fanCount;
    public long focusCount;
    public int isFocus;
}
