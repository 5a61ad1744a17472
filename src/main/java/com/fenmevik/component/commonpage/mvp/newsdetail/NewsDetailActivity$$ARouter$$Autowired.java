/*
 * Fills the routed fields of a NewsDetailActivity when inject is called. It reads the "id" extra
 * from the launching intent into newsId and looks up four service objects by their route paths.
 * Every call to inject performs fresh lookups and overwrites the fields.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointService;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a NewsDetailActivity; any other object throws
    // ClassCastException.
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    // newsId stays null when the intent has no "id" extra; managerParams in the activity can also
    // replace it from link parameters.
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    // Each service is resolved by its path, so the object registered at that path must implement
    // the field's type or the cast throws.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.visitService = (VisitService) ARouter.getInstance().build("/common_page/service/visit").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
