/*
 * Fills a FactDetailActivity's routed fields when ARouter's inject is called on it. The integer id
 * comes from the launching intent's "FactDetailActivityId" extra, and the visit service is looked
 * up by its route path.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.VisitService;

public class FactDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactDetailActivity substitute = (FactDetailActivity)target;
    // The field's current value is the fallback, so a missing extra leaves Id unchanged, which is
    // 0 unless something set it earlier.
    substitute.Id = substitute.getIntent().getIntExtra("FactDetailActivityId", substitute.Id);

    substitute.visitService = (VisitService) ARouter.getInstance().build("/common_page/service/visit").navigation();

      
  }
}
