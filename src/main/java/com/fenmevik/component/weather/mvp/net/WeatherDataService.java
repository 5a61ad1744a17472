/*
 * Retrofit API for two weather responses, forecast and live, each fetched with a GET to an
 * absolute URL passed in at call time.
 */
package com.fenmevik.component.weather.mvp.net;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 高德天气 (v3/weather/weatherInfo); 完整地址由调用方给出, 不走 BaseUrl
 */
public interface WeatherDataService {
    @GET
    Observable<AllWeatherBean> allWeather(@Url String url);

    @GET
    Observable<BaseWeatherBean> baseWeather(@Url String url);
}
