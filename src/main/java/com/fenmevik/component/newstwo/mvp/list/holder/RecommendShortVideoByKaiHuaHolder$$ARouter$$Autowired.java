/*
 * Sets the holder's newsService field by looking up the service registered under the
 * media-assets-like route through ARouter. The two-argument constructor of
 * RecommendShortVideoByKaiHuaHolder triggers it by calling ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsService;

public class RecommendShortVideoByKaiHuaHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendShortVideoByKaiHuaHolder substitute = (RecommendShortVideoByKaiHuaHolder)target;
    // If this route resolves to an object that is not a NewsService, the cast throws. The holder's
    // like and share listeners do nothing while this field is null.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
