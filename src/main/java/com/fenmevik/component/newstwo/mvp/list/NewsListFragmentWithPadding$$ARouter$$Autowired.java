/*
 * Copies the "id" and "name" arguments of a NewsListFragmentWithPadding into its own idPadding and
 * namePadding fields. "type" is not read here.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragmentWithPadding$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragmentWithPadding substitute = (NewsListFragmentWithPadding)target;
    // The fragment must have an arguments Bundle; a missing key gives null.
    substitute.idPadding = substitute.getArguments().getString("id");
    substitute.namePadding = substitute.getArguments().getString("name");
  }
}
