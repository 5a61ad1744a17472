/*
 * Fills TvFragment's @Autowired field from its arguments Bundle when ARouter injection runs on the
 * fragment.
 */
package com.fenmevik.moduletv.mvp.tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvFragment substitute = (TvFragment)target;
    // getBoolean returns false when the key is absent, so the title bar stays visible by default.
    substitute.needHideTitleBar = substitute.getArguments().getBoolean("need_title_bar");
  }
}
