/*
 * Supplies FourVideoHolder with its page-dispatch service. inject casts the target to
 * FourVideoHolder and fills dispatchNewsDetailService by looking up the
 * "/common_page/service/dispatch_page" route through ARouter.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class FourVideoHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any other type of object fails here with a ClassCastException.
    FourVideoHolder substitute = (FourVideoHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();

  }
}
