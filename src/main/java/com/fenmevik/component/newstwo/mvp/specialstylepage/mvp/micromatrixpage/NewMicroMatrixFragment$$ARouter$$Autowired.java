/*
 * Copies id, name and type from a NewMicroMatrixFragment's arguments Bundle into its fields when
 * ARouter injects it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewMicroMatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMicroMatrixFragment substitute = (NewMicroMatrixFragment)target;
    // Requires the fragment to have an arguments Bundle, which the activity's route build
    // supplies; a fragment created without arguments would make getArguments() return null here.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
