/*
 * Fills the dispatchNewsDetailService field of a NewSubjectHolder with the service that ARouter
 * registers at the dispatch-page route. The holder should call inject before it reads that field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewSubjectHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    	    // The cast throws ClassCastException if inject is given anything other than a
    	    // NewSubjectHolder.
    	    NewSubjectHolder substitute = (NewSubjectHolder)target;
    // navigation() returns a plain Object, so the result is cast to DispatchCommonPageService
    // before it is stored on the holder.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
