/*
 * Response that adds the current Session and Account to the base fields.
 */
package com.pribevan.xsb_core_net.basebean;

public class InitSessionResponse extends BaseResponse {
    public Session session;
    public Account account;
}
