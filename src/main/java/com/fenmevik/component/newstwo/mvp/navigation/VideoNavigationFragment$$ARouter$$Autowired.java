/*
 * Copies the routing arguments of a VideoNavigationFragment into its fields: the "type" and "id"
 * strings and the "need_status_bar" flag come from the fragment's arguments Bundle.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoNavigationFragment substitute = (VideoNavigationFragment)target;
    substitute.type = substitute.getArguments().getString("type");
    substitute.id = substitute.getArguments().getString("id");
    // Bundle.getBoolean gives false when the key is absent, so the status bar spacer stays hidden
    // unless the flag is passed.
    substitute.needStatusBar = substitute.getArguments().getBoolean("need_status_bar");
  }
}
