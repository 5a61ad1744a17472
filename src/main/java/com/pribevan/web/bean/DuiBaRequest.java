/*
 * Request that adds a redirect URL to BaseRequest; ShoppingActivity fills and reuses it.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class DuiBaRequest extends BaseRequest{

    public String redirect;
}
