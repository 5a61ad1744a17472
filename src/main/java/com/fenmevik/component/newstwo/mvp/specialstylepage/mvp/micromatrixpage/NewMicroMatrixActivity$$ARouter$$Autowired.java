/*
 * Copies the id, name and type strings from the launching Intent's extras into the matching fields
 * of a NewMicroMatrixActivity when ARouter injects it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewMicroMatrixActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMicroMatrixActivity substitute = (NewMicroMatrixActivity)target;
    // A missing extra leaves the field null, because getStringExtra returns null for an absent
    // key.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
