/*
 * Holds the values returned by a payment request: auth code and info, phone number, the payAppId
 * and wxAppId values, and customer number, all as plain strings.
 */
package com.pribevan.xsb_main.bean;

/**
 * description:支付请求返回的数据
 */
public class PayBean {
    /**
     * 授权码
     */
    public String authCode;
    /**
     * 授权信息
     */
    public String authInfo;
    /**
     *电话号码
     */
    public String phoneNo;
    //支付appid
    public String payAppId;
    /**
     * 用户编号
     */
    public String customerNum;
    public String wxAppId;
}
