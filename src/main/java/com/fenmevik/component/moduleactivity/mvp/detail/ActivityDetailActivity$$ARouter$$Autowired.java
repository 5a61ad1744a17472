/*
 * Copies the launching Intent's "id" string extra into ActivityDetailActivity.activityId when
 * ARouter.inject is called on that activity; if the extra is absent, getStringExtra returns null
 * and activityId is set to null.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityDetailActivity substitute = (ActivityDetailActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("id");
  }
}
