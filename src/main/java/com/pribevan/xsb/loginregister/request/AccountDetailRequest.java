/*
 * Carries one integer client_id as a request parameter.
 */
package com.pribevan.xsb.loginregister.request;

public class AccountDetailRequest {
    public int client_id;
}
