/*
 * Response type adding an Account and a Session object to the fields inherited from BaseResponse.
 */
package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.Session;

public class LogoutResponse extends BaseResponse {
    public Account account;
    public Session session;
}
