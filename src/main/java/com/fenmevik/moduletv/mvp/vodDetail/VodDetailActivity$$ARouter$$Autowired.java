/*
 * Fills VodDetailActivity's routed fields from its launch intent. id keeps its current value when
 * the extra is absent, and title becomes null when absent. pointService is looked up by route path
 * through ARouter.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class VodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailActivity substitute = (VodDetailActivity)target;
    // The default is the field's own value, so a missing "id" extra leaves it at its initializer,
    // which is 0 for an int.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The result is cast to PointService; the activity checks this field for null before tracking.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
