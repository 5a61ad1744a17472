/*
 * Login reply that extends the base response with the session, the account and a download link
 * string.
 */
package com.pribevan.xsb.loginregister.response;

import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.Session;

public class LoginResponse extends BaseResponse {
    public Session session;

    public String download_link;

    public Account account;
}
