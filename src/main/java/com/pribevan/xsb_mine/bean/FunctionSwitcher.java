/*
 * Serializable bundle of feature flags; each is false until set, so a missing switch reads as off.
 */
package com.pribevan.xsb_mine.bean;

import java.io.Serializable;

public class FunctionSwitcher implements Serializable {
    public boolean jfsc;//积分商城
    public boolean sctx;//登录页上传头像
    public boolean yqhyxz;//邀请好友显示
    public boolean yhrw;//个人中心显示任务
    public boolean yhczdj;//个人中心等级
}
