/*
 * Fills the holder's dispatchNewsDetailService field by asking ARouter for the object registered
 * at the dispatch_page route and casting it to DispatchCommonPageService. The target must be a
 * NewMicromatrixListHolder, and the route must yield that service type, or a cast throws
 * ClassCastException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewMicromatrixListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMicromatrixListHolder substitute = (NewMicromatrixListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
