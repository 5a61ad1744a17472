/*
 * Weather response with an enabled flag and the weather data bean.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.mvp.news_title.WeatherDataBean;
import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class GetWeatherDataResponse extends BaseResponse {
    public boolean enabled;

    public WeatherDataBean weather;
}
