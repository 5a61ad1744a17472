/*
 * Response of the area calls: the current area and the entries listed under it.
 */
package com.pribevan.xsb_local.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

/**
 * 地区列表 / 地区导航栏：own_area 为当前（定位到或已选择的）地区，areas 为其下的条目
 * （城市列表、下辖区列表或该地区的频道）；message 为服务器替用户选择地区时的提示
 */
public class OtherCityListResponse extends BaseResponse {
    public NewsTab own_area;
    public List<NewsTab> areas;
}
