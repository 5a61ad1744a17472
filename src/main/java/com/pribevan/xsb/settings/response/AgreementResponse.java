/*
 * Response type adding two string fields, user_agreement and privacy_policy, to BaseResponse.
 */
package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class AgreementResponse extends BaseResponse {
    public String user_agreement;
    public String privacy_policy;
}
