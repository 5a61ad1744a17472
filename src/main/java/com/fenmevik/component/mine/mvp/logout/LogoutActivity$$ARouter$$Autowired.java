/*
 * Copies the extras of the intent that started LogoutActivity into its fields, each looked up
 * under the same name as the field. For url, title and content a missing extra only writes an
 * error log entry; injection carries on and the field stays null. The other four fields are read
 * with no check at all.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a LogoutActivity.
    LogoutActivity substitute = (LogoutActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + LogoutActivity.class.getName() + "!");
    }
    // These are optional extras, so a missing key just leaves the field null, with no log entry.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.userAgent = substitute.getIntent().getStringExtra("userAgent");
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
