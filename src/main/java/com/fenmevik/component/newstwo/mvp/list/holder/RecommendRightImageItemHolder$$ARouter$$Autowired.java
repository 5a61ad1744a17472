/*
 * Fills the ARouter-injected dispatch service field of a RecommendRightImageItemHolder. It is
 * looked up by the same dispatch-page path as the field's @Autowired name, for use by the holder's
 * click listener.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendRightImageItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendRightImageItemHolder substitute = (RecommendRightImageItemHolder)target;
    // Resolved again on each inject call rather than kept in this object.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
