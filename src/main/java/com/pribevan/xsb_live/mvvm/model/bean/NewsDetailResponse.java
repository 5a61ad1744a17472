/*
 * A base response that adds a single public long field, t.
 */
package com.pribevan.xsb_live.mvvm.model.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class NewsDetailResponse extends BaseResponse {

    public long t;
}
