/*
 * ARouter provider contract that loads base or full weather data and returns it through
 * OnWeatherCallBack.
 */
package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WeatherService extends IProvider {

    void getBaseWeatherData(OnWeatherCallBack callBack);
    void getAllWeatherData(OnWeatherCallBack callBack);

}
