/*
 * Response with an authority flag and a list of function names in func_list.
 */
package com.pribevan.web.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

/**
 * Description : 配置信息返回
 */
public class AppConfigResponse extends BaseResponse {
    public boolean authority;
    public List<String> func_list;
}
