/*
 * Fills SubejctFragment's id, name and type fields from the same-named string keys of its
 * arguments Bundle when ARouter injects the fragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubejctFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubejctFragment substitute = (SubejctFragment)target;
    // An absent key leaves the field null, because Bundle.getString returns null for it.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
