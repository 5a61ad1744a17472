/*
 * Serves weather data to other modules through the WeatherService interface, which ARouter exposes
 * under a route path. init stores the context and has Dagger inject the Model. Each fetch method
 * then builds a request URL and runs the Model's call on an IO thread with retries. It adds a
 * drawable id to every forecast day or live entry and hands the result to an OnWeatherCallBack on
 * the main thread. init must run first: until then model is null and both fetch methods return
 * without ever calling the listener.
 */
package com.fenmevik.component.weather.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/weather/service/weather_setting", name = "天气服务")
public class WeatherServiceImpl implements WeatherService {

    private Context mContext;

    /**
     * Filled by inject(this) in init and null before that, which both fetch methods check.
     */
    @Inject
    @Nullable
    WeatherContract.Model model;

    @Override
    public void init(Context context) {
        this.mContext = context;

        // The component gets a View whose methods do nothing, because results go to each caller's
        // OnWeatherCallBack, not to a view.
        DaggerWeatherFragmentComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(mContext))
                .view(new WeatherContract.View() {
                    @Override
                    public Activity getActivity() {
                        return null;
                    }

                    @Override
                    public void showMessage(@NonNull String message) {

                    }

                    @Override
                    public void loadAllWeatherData(AllWeatherBean baseWeatherBean) {

                    }

                    @Override
                    public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {

                    }
                })
                .build()
                .inject(this);
    }

    /**
     * 获取天气预报
     */
    @Override
    public void getAllWeatherData(OnWeatherCallBack listener) {
        // Without an injected model the call ends here and the listener is never invoked, so the
        // caller gets no null result to react to.
        if (model == null) {
            return;
        }
        String url = ServerConfig.url("https://restapi.amap.com/v3/weather/weatherInfo") + "?key=YOUR_AMAP_KEY&city=331181&extensions=all";
        // Network work runs on Schedulers.io(). RetryWithDelay(3, 2) resubscribes up to 3 times,
        // waiting 2 seconds before each try. observeOn then moves onSuccess and onFail, and so the
        // listener, to the main thread.
        model.getAllWeatherData(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllWeatherBean>() {

                    @Override
                    public void onSuccess(AllWeatherBean allWeatherBean) {
                        // Each forecast day gets an icon id from its day weather text, so
                        // listeners can bind icons without mapping the text themselves. A null
                        // body or null forecasts list skips this step and is passed on unchanged.
                        if (allWeatherBean != null && allWeatherBean.getForecasts() != null) {
                            for (AllWeatherBean.ForecastsBean forecastsBean : allWeatherBean.getForecasts()) {
                                for (AllWeatherBean.ForecastsBean.CastsBean castsBean : forecastsBean.getCasts()) {
                                    castsBean.setDayweatherIcon(WeatherUtils.getIconByWeather(castsBean.getDayweather()));
                                }
                            }
                        }

                        if (listener != null)
                            listener.loadAllWeatherData(allWeatherBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failure is reported as null, the same as a null body, so listeners
                        // must treat null as no data.
                        if (listener != null)
                            listener.loadAllWeatherData(null);
                    }
                });
    }

    /**
     * 获取实时天气
     */
    @Override
    public void getBaseWeatherData(OnWeatherCallBack listener) {
        if (model == null) {
            return;
        }

        String url = ServerConfig.url("https://restapi.amap.com/v3/weather/weatherInfo") + "?key=YOUR_AMAP_KEY&city=331181&extensions=base";
        model.getBaseWeatherData(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherBean>() {

                    @Override
                    public void onSuccess(BaseWeatherBean baseWeatherBean) {
                        // Same as the forecast path, but here each live entry's own weather text
                        // sets its icon.
                        if (baseWeatherBean != null && baseWeatherBean.getLives() != null) {
                            for (BaseWeatherBean.LivesBean livesBean : baseWeatherBean.getLives()) {
                                livesBean.setWeatherIcon(WeatherUtils.getIconByWeather(livesBean.getWeather()));
                            }
                        }
                        if (listener != null)
                            listener.loadBaseWeatherData(baseWeatherBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (listener != null)
                            listener.loadBaseWeatherData(null);
                    }
                });
    }
}
