/*
 * Fills a PoliticalSituationSubjectListHolder's dispatch service field. It builds the ARouter
 * route "/common_page/service/dispatch_page", calls navigation on it, and casts the result to
 * DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class PoliticalSituationSubjectListHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PoliticalSituationSubjectListHolder, because any other object makes
    // this cast throw ClassCastException.
    PoliticalSituationSubjectListHolder substitute = (PoliticalSituationSubjectListHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
