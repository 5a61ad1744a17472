/*
 * Fills both ARouter-injected service fields of a RecommendLeftImageItemHolder: the dispatch-page
 * service used by its click listener and the weather-setting service. Each is looked up by its
 * route path and cast to the field's interface type.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class RecommendLeftImageItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendLeftImageItemHolder substitute = (RecommendLeftImageItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // The path string has to match the @Autowired name on the holder's weatherService field. A
    // mismatch would look up a different route.
    substitute.weatherService = (WeatherService)ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
