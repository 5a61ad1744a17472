/*
 * Callback that receives either base or full weather data objects.
 */
package com.fenmevik.component.commonservice.weather;

public interface OnWeatherCallBack {

    void loadBaseWeatherData(BaseWeatherBean baseWeatherBean);

    void loadAllWeatherData(AllWeatherBean allWeatherBean);
}
