/*
 * Fills the dispatchNewsDetailService field of a SubjectHolder with the service that ARouter
 * registers at the dispatch-page route. The holder should call inject before it reads that field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SubjectHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    	    // The cast throws ClassCastException if target is not a SubjectHolder.
    	    SubjectHolder substitute = (SubjectHolder)target;
    // The route lookup returns an Object, which is cast to DispatchCommonPageService before it is
    // stored.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
