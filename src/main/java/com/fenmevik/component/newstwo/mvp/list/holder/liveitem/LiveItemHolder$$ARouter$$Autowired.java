/*
 * Sets LiveItemHolder's dispatch service through an ARouter lookup under the path on its
 * @Autowired field. inject casts its argument, so it must be handed a LiveItemHolder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class LiveItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveItemHolder substitute = (LiveItemHolder)target;
    // This path must stay equal to the one on the holder's annotation. navigation's result is cast
    // to the dispatch service interface.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
