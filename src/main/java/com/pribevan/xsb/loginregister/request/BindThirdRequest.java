/*
 * Groups a phone number with a third-party auth uid, token and type. The constructor sets all four
 * public fields at once.
 */
package com.pribevan.xsb.loginregister.request;

public class BindThirdRequest {
    public BindThirdRequest(String phoneNumber, String authUid, String authToken, int authType) {
        this.phoneNumber = phoneNumber;
        this.authUid = authUid;
        this.authToken = authToken;
        this.authType = authType;
    }

    public String phoneNumber;
    public String authUid;
    public String authToken;
    public int authType;
}
