/*
 * Holds a phone number, auth uid, auth token and int authType. The constructor takes them in the
 * order phoneNumber, authUid, authToken, authType, which differs from field order.
 */
package com.pribevan.web.bean;

public class BindWechatRequest {
    public String authToken;
    public String authUid;
    public String phoneNumber;
    public int authType;

    public BindWechatRequest(String phoneNumber, String authUid, String authToken, int authType) {
        this.phoneNumber = phoneNumber;
        this.authUid = authUid;
        this.authToken = authToken;
        this.authType = authType;
    }
}
