/*
 * Shop configuration response whose config_json is a list of rows of ShopBean.
 */
package com.tormenix.bean;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

public class ShopUrlBean extends BaseResponse {

    public List<List<ShopBean>> config_json;
}
