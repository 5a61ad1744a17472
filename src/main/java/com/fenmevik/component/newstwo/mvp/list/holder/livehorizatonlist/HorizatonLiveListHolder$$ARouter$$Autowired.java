/*
 * Fills HorizatonLiveListHolder's dispatch service by looking it up through ARouter under the path
 * given in its @Autowired annotation. inject casts its argument, so it must receive a
 * HorizatonLiveListHolder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class HorizatonLiveListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HorizatonLiveListHolder substitute = (HorizatonLiveListHolder)target;
    // The path here must match the one on the field's annotation. The object that navigation
    // returns is cast to the dispatch service interface.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
