/*
 * Fills the ARouter-injected service field of an ExpressHolder. When inject runs, it looks up the
 * service registered at the dispatch-page route path and stores it in the holder's
 * dispatchNewsDetailService field, which the holder's row click listeners pass to NewsUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ExpressHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressHolder substitute = (ExpressHolder)target;
    // The cast assumes that the object registered at this path implements
    // DispatchCommonPageService. Any other type would throw ClassCastException during injection.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
