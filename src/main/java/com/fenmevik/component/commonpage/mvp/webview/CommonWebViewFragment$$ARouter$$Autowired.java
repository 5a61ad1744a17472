/*
 * Fills a CommonWebViewFragment's routed fields from its argument Bundle and looks up its
 * point-tracking service through the router. inject reads each named key from the target's
 * arguments. For url, title or content it logs an error when the value is missing, but it carries
 * on. Finally it builds the "/mine/PointServiceSetting" route to set pointService.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only accepts a CommonWebViewFragment, and getArguments() must already
    // return a Bundle, since every read goes through it.
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    substitute.url = substitute.getArguments().getString("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    // Bundle.getBoolean returns false when "need_status_bar" is absent, so the flag defaults to
    // off.
    substitute.needStatusBar = substitute.getArguments().getBoolean("need_status_bar");
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
