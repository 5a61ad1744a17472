/*
 * Holds the update timestamps of the user agreement and the privacy policy. Each timestamp is
 * paired with a string constant equal to its field name, so callers can refer to the key without
 * repeating the literal.
 */
package com.pribevan.xsb_main.bean;

/**
 * 用户协议实体类
 * 返回参数 privacy_policy_timestamp 时间戳：隐私权政策更新时间戳
 * user_agreement_timestamp 时间戳：用户协议更新时间戳
 */
public class MainAgreementResponse{
    public static final String user_agreement_timestampKey = "user_agreement_timestamp";
    public long user_agreement_timestamp;
    public static final String privacy_policy_timestampKey = "privacy_policy_timestamp";
    public long privacy_policy_timestamp;
}
