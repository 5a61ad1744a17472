/*
 * Fills MyActivityActivity's detail-launch service by building a router request for
 * "/activity/service/activity_detail" and casting what navigation returns. The cast throws if that
 * path resolves to a different type.
 */
package com.fenmevik.component.mine.mvp.myActivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;

public class MyActivityActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyActivityActivity substitute = (MyActivityActivity)target;
    // The path used here comes from the field annotation's name value.
    substitute.dispatchActivityDetailService = (DispatchActivityDetailService) ARouter.getInstance().build("/activity/service/activity_detail").navigation();
  }
}
