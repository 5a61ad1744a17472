package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class CopyRightInfoResponse extends BaseResponse {
    public String copyrightChinese;
    public String copyrightEnglish;
    public String time;
}
