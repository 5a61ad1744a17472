/*
 * Fills MyFavActivity's dispatch service field when ARouter injects into it. The inject method
 * casts the target and looks up the service registered at the dispatch-page path by building and
 * navigating that path.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MyFavActivity$$ARouter$$Autowired  implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFavActivity substitute = (MyFavActivity)target;
    // The target must be a MyFavActivity, or the cast throws ClassCastException.
    substitute.dispatchNewsDetailService = (com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
