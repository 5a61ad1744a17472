package com.pribevan.xsb_main.bean;

/**
 * Every switch defaults to false, so a flag missing from the response reads as off.
 */
public class MainFunctionSwitcher {
    //白黑名单
    public boolean whiteblack;
    // 积分商城
    public boolean jfsc;
    //排行榜开关
    public boolean dfh_rank_switch;
    // 游戏充值大奖
    public boolean yhczdj;
    // 游戏任务
    public boolean yhrw;
    // 邀请好友
    public boolean yqhyxz;
}
