/*
 * Fills SignUpActivity's routed fields: activityId comes from the launching intent's "id" extra,
 * and pointService is whatever navigating to the "/mine/PointServiceSetting" route returns, cast
 * to PointService.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    // getStringExtra yields null when the intent carries no "id" extra.
    substitute.activityId = substitute.getIntent().getStringExtra("id");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
