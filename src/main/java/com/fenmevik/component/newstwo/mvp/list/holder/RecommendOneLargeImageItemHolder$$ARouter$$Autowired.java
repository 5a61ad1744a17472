/*
 * Fills the single ARouter-injected field of a RecommendOneLargeImageItemHolder with the service
 * registered at the dispatch-page path, which the holder's click listener uses to open news
 * details.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendOneLargeImageItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendOneLargeImageItemHolder substitute = (RecommendOneLargeImageItemHolder)target;
    // Cast to the field's type. An object of another type at that path would throw
    // ClassCastException during injection.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
