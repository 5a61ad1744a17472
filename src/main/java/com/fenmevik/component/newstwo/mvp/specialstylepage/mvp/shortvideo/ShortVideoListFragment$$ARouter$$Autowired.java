/*
 * Fills the fragment's id, name and type from its arguments Bundle and fetches the
 * DispatchCommonPageService by route path. The fragment runs this when it calls ARouter inject in
 * onViewCreated.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ShortVideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoListFragment substitute = (ShortVideoListFragment)target;
    // getArguments() must be non-null here, or this line throws; an absent key only yields null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    // The service is resolved through ARouter's route table, and the cast assumes this path is
    // registered to a DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
