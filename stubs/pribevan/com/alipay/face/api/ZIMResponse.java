/*
 * Stand-in for Alipay ZIM face verification, a vendor SDK no registry serves: the result of a
 * verification (1000 passed locally, 1001 system error, 1003 interrupted, 2002 network error,
 * 2003 device time wrong, 2006 face check failed).
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String msg;

    public ZIMResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
