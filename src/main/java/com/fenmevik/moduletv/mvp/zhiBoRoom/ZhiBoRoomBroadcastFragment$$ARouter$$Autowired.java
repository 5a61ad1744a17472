/*
 * Fills the fragment's PointService field when ARouter's inject is called on the fragment. It
 * looks up the serialization service, then navigates to the "/mine/PointServiceSetting" path and
 * casts the result to PointService.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class ZhiBoRoomBroadcastFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZhiBoRoomBroadcastFragment substitute = (ZhiBoRoomBroadcastFragment)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
