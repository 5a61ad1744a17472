/*
 * Weather lookup request holding county, city and province names. The constructor takes them in
 * county, city, province order.
 */
package com.pribevan.xsb_news.request;

/**
 * 获取天气的数据
 * city  地市
 * county  区县
 * province  省份
 */
public class GetWeatherDataRequest {
    public String county;
    public String city;
    public String province;

    public GetWeatherDataRequest(String county, String city, String province) {
        this.county = county;
        this.city = city;
        this.province = province;
    }

    public GetWeatherDataRequest() {
    }
}
