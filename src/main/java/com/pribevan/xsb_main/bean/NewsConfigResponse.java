/*
 * Response wrapping the app's package configuration together with the risk-control API entries and
 * the oa_id address and timestamp.
 */
package com.pribevan.xsb_main.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

/**
 * 获取应用的配置信息返回的数据
 */
public class NewsConfigResponse extends BaseResponse {
    public NewsConfigBean package_info;
    /**
     * 易盾风控配置
     */
    public List<String> yidun_api;
    /**
     * oa_id地址
     */
    public String oa_id_url;

    /**
     * oa_id的时间戳
     */
    public long oa_id_timestamp;
}
