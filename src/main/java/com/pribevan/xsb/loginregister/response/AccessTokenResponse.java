/*
 * Base response extended with a single access_token string.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class AccessTokenResponse extends BaseResponse {
    public String access_token;
}
