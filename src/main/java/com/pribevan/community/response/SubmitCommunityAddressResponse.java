/*
 * Wraps the returned address list as SubmitCommunityAddressBean items.
 */
package com.pribevan.community.response;

import com.pribevan.community.bean.SubmitCommunityAddressBean;
import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

public class SubmitCommunityAddressResponse extends BaseResponse {
    public List<SubmitCommunityAddressBean> address;
}
