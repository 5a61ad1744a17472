/*
 * Response that adds a url string; ShoppingActivity treats an empty one as failure.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class DuiBaResponse extends BaseResponse{

    public String url;
}
