/*
 * Defines three int constants with distinct values 0, 1 and 2 for telling layout entries apart.
 */
package com.pribevan.xsb_mine.bean;

public class FragmentLayoutBeanConstant {

    public static final int TYPE_MALL = 0;//积分商城
    public static final int TYPE_INVITE_FRIEND = 1;//邀请好友
    public static final int TYPE_feedback = 2;//意见反馈
}
