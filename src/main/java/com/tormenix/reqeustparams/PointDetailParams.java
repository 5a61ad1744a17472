/*
 * Request parameters extending BaseRequest with the pageNo to query.
 */
package com.tormenix.reqeustparams;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class PointDetailParams extends BaseRequest {
    public int pageNo;
}
