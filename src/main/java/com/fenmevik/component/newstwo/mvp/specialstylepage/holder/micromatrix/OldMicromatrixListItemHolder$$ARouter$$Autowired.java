/*
 * Injects a route-provided dispatch service into an OldMicromatrixListItemHolder. The cast means
 * inject must be given that holder type as target, or it fails.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class OldMicromatrixListItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OldMicromatrixListItemHolder substitute = (OldMicromatrixListItemHolder)target;
    // The service is looked up by its route path, which matches the Autowired name on the holder's
    // field.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
