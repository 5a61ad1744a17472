/*
 * Copies the IntentType extra from the launching Intent into the activity's FLAG field. This runs
 * when initData calls ARouter.inject.
 */
package com.fenmevik.component.mine.mvp.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAndUpdatePassActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndUpdatePassActivity substitute = (RegisterAndUpdatePassActivity)target;
    // When the extra is missing, FLAG keeps its current value, which is 0 on a fresh activity.
    substitute.FLAG = substitute.getIntent().getIntExtra("IntentType", substitute.FLAG);
  }
}
