/*
 * Fills MyCommentsActivity's @Autowired field when ARouter injects into it. The target is cast to
 * MyCommentsActivity, and dispatchNewsDetailService is set from navigating the
 * "/common_page/service/dispatch_page" path.
 */
package com.fenmevik.component.mine.mvp.myComments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MyCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a MyCommentsActivity throws ClassCastException here.
    MyCommentsActivity substitute = (MyCommentsActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
