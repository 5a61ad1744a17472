/*
 * Logout reply that extends the base response with the resulting account and session.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.Session;

public class LogoutResponse extends BaseResponse {
    public Account account;
    public Session session;
}
