/*
 * Fills AboutUsIntentItemHolder's @Autowired service field. ARouter.inject on the holder finds
 * this class by the holder's class name and passes the holder to inject.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class AboutUsIntentItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsIntentItemHolder substitute = (AboutUsIntentItemHolder)target;
    // Looks up the provider registered under the route path and casts it to
    // DispatchCommonPageService. A provider of another type would fail this cast.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
