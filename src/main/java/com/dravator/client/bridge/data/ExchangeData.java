/*
 * Response model for redemption calls, carrying a result code and a message read through getters.
 */
package com.dravator.client.bridge.data;

/**
 * 核销/兑换接口的返回
 */
public class ExchangeData {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
