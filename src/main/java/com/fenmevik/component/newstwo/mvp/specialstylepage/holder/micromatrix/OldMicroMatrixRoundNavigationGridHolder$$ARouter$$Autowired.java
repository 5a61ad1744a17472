/*
 * Injects the dispatch service into a round-navigation grid holder: it asks ARouter for the object
 * at the dispatch_page route and casts it to DispatchCommonPageService. A target of any other
 * class, or a route that yields a different type, ends in a ClassCastException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class OldMicroMatrixRoundNavigationGridHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OldMicroMatrixRoundNavigationGridHolder substitute = (OldMicroMatrixRoundNavigationGridHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
