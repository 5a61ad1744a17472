/*
 * Fills CommitCommentFragment's routed fields when ARouter injects it. The comment id and the
 * comment permission are read from the fragment's arguments Bundle. The dispatch and point
 * services are looked up by their route paths.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    // getArguments() must not be null here. A missing "id" key leaves CommentID null, and a
    // missing "can_comment" key gives false.
    substitute.CommentID = substitute.getArguments().getString("id");
    substitute.canComment = substitute.getArguments().getBoolean("can_comment");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
