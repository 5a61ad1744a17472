/*
 * Fills a NewsNavigationFragment when ARouter injects it. weatherService gets the provider at
 * /weather/service/weather_setting, and type gets the type string from the fragment's arguments.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class NewsNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationFragment substitute = (NewsNavigationFragment)target;
    substitute.weatherService = (com.fenmevik.component.commonservice.weather.WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    // getArguments() must be non-null here, or this line throws NullPointerException. A missing
    // type key simply leaves type null.
    substitute.type = substitute.getArguments().getString("type");
  }
}
