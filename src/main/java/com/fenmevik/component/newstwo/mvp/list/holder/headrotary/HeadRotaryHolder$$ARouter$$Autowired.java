/*
 * Fills the ARouter dependency of a HeadRotaryHolder. inject casts the given object and assigns
 * its package-private dispatchNewsDetailService from the route path named in that field's
 * @Autowired annotation.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class HeadRotaryHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object that is not a HeadRotaryHolder throws ClassCastException here.
    HeadRotaryHolder substitute = (HeadRotaryHolder)target;
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
