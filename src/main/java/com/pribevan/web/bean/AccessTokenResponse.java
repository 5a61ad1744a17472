/*
 * Response that adds an access_token string to BaseResponse.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class AccessTokenResponse extends BaseResponse {
    public String access_token;
}
