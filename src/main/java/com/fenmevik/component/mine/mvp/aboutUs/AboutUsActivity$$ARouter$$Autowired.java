/*
 * Injects the two routed services that AboutUsActivity declares with @Autowired: each is looked up
 * by its ARouter path and cast to the field's interface type. It first fetches ARouter's
 * SerializationService into its own field. The target must be an AboutUsActivity, or the cast
 * throws.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;

public class AboutUsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsActivity substitute = (AboutUsActivity)target;
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
