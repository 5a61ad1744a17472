package com.pribevan.xsb_mine.bean;

/**
 * popup decides whether the score gain is shown.
 */
public class ScoreNotify {
    /**
     *          "balance": 3570,
     *             "obtained": 10000,
     *             "popup": true,
     *             "task": "首次分享好文"
     */
    public int obtained;//获得积分
    public int balance;//会员中心最新积分余额
    /**
     * When popup is false, the gain is not shown.
     */
    public boolean popup;//是否显示
    public String task;//获得积分文案
}
