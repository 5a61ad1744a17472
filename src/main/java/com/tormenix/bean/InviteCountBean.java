package com.tormenix.bean;

/**
 * 用户已经邀请了多少人，获得了多少邀请积分
 */
public class InviteCountBean {
    /**
     * invited_count : 邀请的用户数
     * invited_integral : 邀请所获的积分
     * wake_up_count : 唤醒的邀请用户数
     * wake_up_integral : 总共唤醒所获的积分
     */
    public int invited_count;
    /**
     * Points totals as returned by the count request.
     */
    public int invited_integral;
    public int wake_up_count;
    public int wake_up_integral;

}
