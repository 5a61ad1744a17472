/*
 * Supplies JsInterfaceX5 with its login service. inject casts the target to JsInterfaceX5 and
 * assigns the service built from the "/mine/service/gover_affair_login" route. JsInterfaceX5
 * checks that field for null before using it.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;

public class JsInterfaceX5$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JsInterfaceX5 substitute = (JsInterfaceX5)target;
    substitute.goverAffairLoginService = (GoverAffairLoginService)ARouter.getInstance().build("/mine/service/gover_affair_login").navigation();
  }
}
