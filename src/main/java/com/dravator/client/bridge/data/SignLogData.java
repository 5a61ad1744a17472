/*
 * Response model for the check-in report; status is a public field, timeStamp has a getter, and
 * msg has no getter but appears in toString.
 */
package com.dravator.client.bridge.data;

/**
 * 签到积分上报的返回；status 590/591 表示当天已完成
 */
public class SignLogData {

    public int status;
    private String msg;
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "SignLogData{status=" + status + ", msg=" + msg + ", timeStamp=" + timeStamp + "}";
    }
}
