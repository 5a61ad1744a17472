/*
 * Copies the "id", "name" and "type" string extras from the activity's launching Intent into its
 * matching fields when ARouter injects the activity, which ShortVideoListActivity does in
 * setupActivityComponent.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoListActivity substitute = (ShortVideoListActivity)target;
    // A missing extra leaves its field null, because getStringExtra returns null for an absent
    // key.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
