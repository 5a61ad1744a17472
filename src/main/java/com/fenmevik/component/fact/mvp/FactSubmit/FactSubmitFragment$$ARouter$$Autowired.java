/*
 * Performs ARouter field injection for FactSubmitFragment: inject looks up the serialization
 * service, casts the target and assigns its pointService from the "/mine/PointServiceSetting"
 * route. The fragment triggers this from setupFragmentComponent before Dagger runs.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class FactSubmitFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactSubmitFragment substitute = (FactSubmitFragment)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
