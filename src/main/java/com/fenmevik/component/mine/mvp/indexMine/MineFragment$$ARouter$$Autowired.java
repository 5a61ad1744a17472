/*
 * Fills a MineFragment's fields when ARouter injects it. It reads the back-icon flag from the
 * fragment's arguments and looks up the dispatch page service by its route path.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  /**
   * Assigned on each inject call; nothing else in this class reads it.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // getArguments() must be non-null here, or this line throws; a Bundle without the key yields
    // false, so the back icon is hidden by default.
    substitute.needBackIcon = substitute.getArguments().getBoolean("need_back_icon");
    // The path matches the name given in the @Autowired annotation on the target field.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
