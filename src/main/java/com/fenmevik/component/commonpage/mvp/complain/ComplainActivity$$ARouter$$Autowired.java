/*
 * Copies the "id" Intent extra into ComplainActivity.id when ARouter's inject is called on the
 * activity.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    // The field's current value is the default, so with no extra, id keeps whatever it held, which
    // is 0 if it was never set.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
