/*
 * Fills CommentFragment's routed fields. It reads the int argument "id" into CommentID and gets
 * the PointService registered at "/mine/PointServiceSetting".
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentFragment substitute = (CommentFragment)target;
    // Reads from the fragment's arguments, so the fragment must have been created with an
    // arguments bundle.
    substitute.CommentID = substitute.getArguments().getInt("id");
    // May be null if no service is registered at that path, which is why the fragment checks it
    // before use.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
