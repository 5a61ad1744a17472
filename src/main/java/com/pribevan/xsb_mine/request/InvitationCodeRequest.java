/*
 * Holds ref_code, which the String constructor fills, and back_ref_code, which no constructor
 * sets.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class InvitationCodeRequest extends BaseRequest {
    public String ref_code;
    public String back_ref_code;
    
    public InvitationCodeRequest(String invitationCode) {
        this.ref_code = invitationCode;
    }
    
    public InvitationCodeRequest() {
    }
}
