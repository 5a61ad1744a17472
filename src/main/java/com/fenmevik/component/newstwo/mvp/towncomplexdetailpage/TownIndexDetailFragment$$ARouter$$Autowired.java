/*
 * Fills a TownIndexDetailFragment's id, name and type from its arguments bundle and looks up the
 * dispatch page service by its route path; the fragment must have arguments set, because
 * getArguments is dereferenced directly.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TownIndexDetailFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    TownIndexDetailFragment substitute = (TownIndexDetailFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
    // The routed object is cast to DispatchCommonPageService, so it must implement that interface.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
