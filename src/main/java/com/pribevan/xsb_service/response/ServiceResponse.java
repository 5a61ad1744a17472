/*
 * Response body for the service page: service categories, top banners, a custom news list and
 * weather, added to BaseResponse's own fields.
 */
package com.pribevan.xsb_service.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_service.bean.BannerBean;
import com.pribevan.xsb_service.bean.ServiceCategoryBean;
import com.pribevan.xsb_service.bean.Weather;

import java.util.List;

public class ServiceResponse extends BaseResponse {
    public List<ServiceCategoryBean> category_list;
    public List<BannerBean> top_list;
    public List<NewsBean> custom_list;
    public Weather weather;

}
