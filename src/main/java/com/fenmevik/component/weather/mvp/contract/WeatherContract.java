/*
 * Declares the weather screen's contract: the model returns live and forecast weather as
 * Observables from a URL the caller supplies, and the view takes results through the weather
 * callback and exposes its Activity.
 */
package com.fenmevik.component.weather.mvp.contract;

import android.app.Activity;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 天气: 实况 (base) 与预报 (all) 都取自高德天气接口, url 由调用方给出
 */
public interface WeatherContract {
    /**
     * 天气结果的接收方; 结果经 WeatherService 的回调送来
     */
    interface View extends IView, OnWeatherCallBack {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<AllWeatherBean> getAllWeatherData(String url);

        Observable<BaseWeatherBean> getBaseWeatherData(String url);
    }
}
