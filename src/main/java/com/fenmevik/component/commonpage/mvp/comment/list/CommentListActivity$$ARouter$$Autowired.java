/*
 * Copies the "id" int extra from the launching Intent into CommentListActivity.commendId whenever
 * ARouter.inject is called on that activity.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentListActivity substitute = (CommentListActivity)target;
    // A missing extra keeps the field's current value, which is 0 if nothing set it before.
    substitute.commendId = substitute.getIntent().getIntExtra("id", substitute.commendId);
  }
}
