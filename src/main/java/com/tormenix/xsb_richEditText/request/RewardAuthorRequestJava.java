/*
 * Request holder whose integral amount is kept as a string, set once through the constructor.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 打赏作者：被打赏用户与积分数
 */
public class RewardAuthorRequestJava {
    public String userId;
    public String integral;

    public RewardAuthorRequestJava(String userId, String integral) {
        this.userId = userId;
        this.integral = integral;
    }
}
