/*
 * Fills AskPolityFragment's tabId and url from its arguments Bundle keys "id" and "url" when
 * ARouter injection runs. getArguments() must be non-null, or the first read throws
 * NullPointerException. A missing key leaves that field null.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityFragment substitute = (AskPolityFragment)target;
    substitute.tabId = substitute.getArguments().getString("id");
    substitute.url = substitute.getArguments().getString("url");
  }
}
