/*
 * Copies the title and id string extras from NewsListActivity's launching intent into its fields
 * when ARouter.inject is called from setupActivityComponent.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A missing id is only logged as an error; injection goes on, leaving id null, and that null
    // is then passed to the routed list fragment.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
  }
}
