/*
 * Fills a CommonWebViewActivity, passed in as a plain Object, from its launching Intent and from
 * the router. The url, title and content extras are read as strings. Each missing one is logged as
 * an error, but the null is still stored. The id and type extras are read with no check. The two
 * boolean extras default to the field's current value, and the visit and point services are looked
 * up by route path.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.content = substitute.getIntent().getStringExtra("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewActivity.class.getName() + "!");
    }
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The extra key is from_home_dev although the field is fromHomeNav. When the extra is absent
    // the field keeps its prior value, which is false unless set earlier.
    substitute.fromHomeNav = substitute.getIntent().getBooleanExtra("from_home_dev", substitute.fromHomeNav);
    substitute.webviewBack = substitute.getIntent().getBooleanExtra("webview_back", substitute.webviewBack);
    substitute.visitService = (com.fenmevik.component.commonservice.commonpage.VisitService) ARouter.getInstance().build("/common_page/service/visit").navigation();
    substitute.pointService = (com.fenmevik.component.commonservice.point.PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
