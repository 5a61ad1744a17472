/*
 * Fills both of ServiceHolder's service fields by building ARouter routes and casting what
 * navigation returns. The dispatch service comes from "/common_page/service/dispatch_page" and the
 * point service from "/mine/PointServiceSetting".
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class ServiceHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casting requires the target to be a ServiceHolder; any other object throws
    // ClassCastException.
    ServiceHolder substitute = (ServiceHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
