/*
 * ARouter injector for FragmentMatrix. inject copies the "id" string from the fragment's arguments
 * bundle into its id field. It throws if the fragment has no arguments bundle, and it leaves id
 * null when the bundle lacks that key.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentMatrix$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrix substitute = (FragmentMatrix)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
