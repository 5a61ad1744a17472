package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class CopyRightResponse extends BaseResponse {
    public String copyright_notice;
}
