/*
 * Fills the dependencies of a NewVisualHolder when ARouter injects it. It sets
 * dispatchNewsDetailService to the provider that ARouter resolves for the path
 * /common_page/service/dispatch_page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewVisualHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewVisualHolder, because any other object makes this cast throw
    // ClassCastException.
    NewVisualHolder substitute = (NewVisualHolder)target;
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
