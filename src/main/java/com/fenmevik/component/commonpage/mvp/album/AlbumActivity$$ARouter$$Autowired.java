/*
 * Fills an AlbumActivity's @Autowired fields when ARouter injects it: three services are looked up
 * by their route paths and primaryId is read from the launching intent.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointService;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.visitService = (VisitService) ARouter.getInstance().build("/common_page/service/visit").navigation();
    // The current primaryId is the default, so without a "primary_id" extra the field keeps its
    // value, which is 0 if nothing set it earlier.
    substitute.primaryId = substitute.getIntent().getIntExtra("primary_id", substitute.primaryId);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
