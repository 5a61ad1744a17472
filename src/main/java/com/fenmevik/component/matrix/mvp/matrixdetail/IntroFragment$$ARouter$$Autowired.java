/*
 * Copies the "id" and "title" string arguments of an IntroFragment into its ID and title fields
 * whenever ARouter.getInstance().inject is called on that fragment.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroFragment substitute = (IntroFragment)target;
    // getArguments() must not be null here, so the fragment needs an arguments bundle.
    substitute.ID = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
  }
}
