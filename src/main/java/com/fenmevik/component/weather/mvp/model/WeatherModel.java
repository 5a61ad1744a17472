/*
 * Fetches weather through Retrofit: each call gets WeatherDataService from the repository manager
 * and returns an Observable for the given full URL, so the request runs only once something
 * subscribes.
 */
package com.fenmevik.component.weather.mvp.model;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.net.WeatherDataService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WeatherModel extends BaseModel implements WeatherContract.Model {
    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AllWeatherBean> getAllWeatherData(String url) {
        // The caller supplies the whole URL, and the service's @Url parameter bypasses the
        // Retrofit base URL.
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).allWeather(url);
    }

    @Override
    public Observable<BaseWeatherBean> getBaseWeatherData(String url) {
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).baseWeather(url);
    }
}
