/*
 * Wraps the list of OtherAppBean entries returned by a response.
 */
package com.pribevan.xsb.loginregister.response;

import java.util.List;

public class AboutOtherAppResponse {
    public List<OtherAppBean> list;
}
