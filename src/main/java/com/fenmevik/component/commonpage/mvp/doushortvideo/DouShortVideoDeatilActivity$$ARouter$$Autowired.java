/*
 * Fills the detail activity's route fields from the Intent that launched it, and looks up the
 * news-views service by its route path. When the extra is absent, page and position keep their
 * current field values, while list, id and type become null.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

import java.util.ArrayList;

public class DouShortVideoDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouShortVideoDeatilActivity substitute = (DouShortVideoDeatilActivity)target;
    // Unchecked cast: the extra must hold an ArrayList of beans, otherwise a ClassCastException is
    // thrown here.
    substitute.list = (ArrayList<com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean>)substitute.getIntent().getSerializableExtra("dataSelected");
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
    substitute.startPlayPosition = substitute.getIntent().getIntExtra("position", substitute.startPlayPosition);
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.linkNewsViews = (LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
  }
}
