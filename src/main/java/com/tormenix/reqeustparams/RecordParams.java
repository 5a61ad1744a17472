/*
 * Request parameters extending BaseRequest with a nullable start and a size.
 */
package com.tormenix.reqeustparams;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class RecordParams extends BaseRequest {
    public  Long start;
    public int size;
}
