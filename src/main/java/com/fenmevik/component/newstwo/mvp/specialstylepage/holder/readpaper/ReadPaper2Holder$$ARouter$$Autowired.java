/*
 * Fills the two service fields of a ReadPaper2Holder by route path. One is the dispatch service
 * used to open links, and the other is the point service used to record reads. The cast means
 * target must be a ReadPaper2Holder.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class ReadPaper2Holder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadPaper2Holder substitute = (ReadPaper2Holder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // Both paths match the Autowired names on the holder's fields.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
