/*
 * Fills MainActivity's injected fields when ARouter.getInstance().inject is called with it. It
 * looks up four service objects by route path and copies four string extras from the activity's
 * launching intent. The target must be a MainActivity, or the cast fails with a
 * ClassCastException.
 */
package com.fenmevik.component.app.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each build(...).navigation() resolves a route path to the provider registered under it, and
    // the result is cast to the field's interface type.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news/service/news_setting").navigation();
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // getStringExtra leaves each of these four fields null when the intent has no extra under that
    // key.
    substitute.notifyNewsId = substitute.getIntent().getStringExtra("id");
    substitute.notifyNewsType = substitute.getIntent().getStringExtra("type");
    substitute.notifyNewsUrl = substitute.getIntent().getStringExtra("url");
    substitute.notifyNewsTitle = substitute.getIntent().getStringExtra("title");
  }
}
