/*
 * Fills the activity's routed fields when ARouter injects it. The dispatch service is looked up by
 * its route path, while id and name are read as string extras from the intent that started the
 * activity.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MoreTownAndBranchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreTownAndBranchActivity substitute = (MoreTownAndBranchActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // A missing extra leaves id or name null, and both values are used unchecked for the toolbar
    // title and the town request.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
