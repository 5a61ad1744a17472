/*
 * ARouter field injector for SystemSettingActivity. When inject is called with the activity, it
 * looks up the push and point services by their route paths and assigns them to the activity's
 * fields.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;

public class SystemSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means target must be a SystemSettingActivity; any other object throws
    // ClassCastException.
    SystemSettingActivity substitute = (SystemSettingActivity)target;
    // Each navigation() result is cast to its service interface, so whatever a route resolves to
    // must implement that interface.
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
