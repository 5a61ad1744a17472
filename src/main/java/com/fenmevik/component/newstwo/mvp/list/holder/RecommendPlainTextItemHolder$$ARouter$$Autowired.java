/*
 * Fills the ARouter-injected dispatch service field of a RecommendPlainTextItemHolder. It looks up
 * the dispatch-page route path and casts the result to DispatchCommonPageService; the path must
 * match the field's @Autowired name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class RecommendPlainTextItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendPlainTextItemHolder substitute = (RecommendPlainTextItemHolder)target;
    // Writes the package-private field directly, so this injector must stay in the holder's
    // package.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
