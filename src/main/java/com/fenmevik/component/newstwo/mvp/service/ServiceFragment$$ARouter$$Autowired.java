/*
 * Fills ServiceFragment's @Autowired field when ARouter.inject runs on it. The target is cast to
 * ServiceFragment, so any other type throws ClassCastException. weatherService is set to whatever
 * the weather-setting route's navigation returns, and the fragment null-checks it before use.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class ServiceFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ServiceFragment substitute = (ServiceFragment)target;
        substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    }
}
