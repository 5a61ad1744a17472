/*
 * Base response extended with the user agreement text as one string.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class AgreementResponse extends BaseResponse {
    public String user_agreement;
}
