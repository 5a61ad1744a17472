/*
 * Fills the comment dialog fragment's injectable fields each time ARouter.inject is called on it.
 * The comment target id comes from the fragment's arguments, and the point service is looked up by
 * its route path.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class DouCommentDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouCommentDialogFragment substitute = (DouCommentDialogFragment)target;
    // Bundle.getInt yields 0 when the id key is absent.
    substitute.id = substitute.getArguments().getInt("id");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
