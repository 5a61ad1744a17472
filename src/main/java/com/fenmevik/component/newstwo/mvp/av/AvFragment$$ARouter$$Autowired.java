/*
 * Fills AvFragment's weather service field when ARouter.inject is called on the fragment, by
 * looking up whatever provider is registered at the weather-setting path.
 */
package com.fenmevik.component.newstwo.mvp.av;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class AvFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvFragment substitute = (AvFragment)target;
    // navigation() returns a plain Object, so the provider at this path must implement
    // WeatherService; lazyLoadData checks the field for null before using it.
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
