/*
 * Response holding the home-page channel list as MainTabBean entries, alongside the BaseResponse
 * fields.
 */
package com.pribevan.xsb_main.bean;

import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

/**
 * 获取首页频道
 */
public class HomeConfigResponse extends BaseResponse {
    public List<MainTabBean> config_json;
}
