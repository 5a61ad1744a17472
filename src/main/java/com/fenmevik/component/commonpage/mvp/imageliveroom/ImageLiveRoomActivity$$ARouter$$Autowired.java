/*
 * Fills ImageLiveRoomActivity's id and title from the launching Intent's string extras "id" and
 * "title", after fetching the router's serialization service. An absent extra leaves its field
 * null.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageLiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageLiveRoomActivity substitute = (ImageLiveRoomActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
