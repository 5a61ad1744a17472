/*
 * Fills LoginActivity's @Autowired field when ARouter injects into it. The target is cast to
 * LoginActivity, and pointService is set from navigating the "/mine/PointServiceSetting" path.
 */
package com.fenmevik.component.mine.mvp.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a LoginActivity throws ClassCastException here.
    LoginActivity substitute = (LoginActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
