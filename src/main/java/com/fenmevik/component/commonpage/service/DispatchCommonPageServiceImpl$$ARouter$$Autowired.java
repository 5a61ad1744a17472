/*
 * ARouter injector for DispatchCommonPageServiceImpl: inject casts the target and fills its
 * linkNewsViews field with the provider registered at /common_page/service/news_views.
 */
package com.fenmevik.component.commonpage.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

public class DispatchCommonPageServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other object is passed as target.
    DispatchCommonPageServiceImpl substitute = (DispatchCommonPageServiceImpl)target;
    substitute.linkNewsViews = (LinkNewsViews)ARouter.getInstance().build("/common_page/service/news_views").navigation();
  }
}
