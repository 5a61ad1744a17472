/*
 * Fills a NewsNavigationAdapter when ARouter injects it. It sets pointService to the provider that
 * ARouter resolves for /mine/PointServiceSetting, and the adapter's constructor triggers this
 * through ARouter.inject(this).
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class NewsNavigationAdapter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewsNavigationAdapter, or this cast fails.
    NewsNavigationAdapter substitute = (NewsNavigationAdapter)target;
    substitute.pointService = (com.fenmevik.component.commonservice.point.PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
