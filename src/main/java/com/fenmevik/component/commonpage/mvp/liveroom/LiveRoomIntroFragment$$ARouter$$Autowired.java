/*
 * Fills a LiveRoomIntroFragment's fields from its arguments bundle, keyed "id", "title",
 * "StartTime", "intro" and "author"; absent keys give null.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomIntroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomIntroFragment substitute = (LiveRoomIntroFragment)target;
    // The fragment must have an arguments bundle, otherwise these calls throw
    // NullPointerException.
    substitute.ID = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.startTime = substitute.getArguments().getString("StartTime");
    substitute.intro = substitute.getArguments().getString("intro");
    substitute.author = substitute.getArguments().getString("author");
  }
}
