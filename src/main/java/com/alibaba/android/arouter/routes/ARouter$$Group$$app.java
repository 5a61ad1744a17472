/*
 * Registers the two routes of the "app" group into the path-keyed table: MainActivity, which
 * declares four extras, and SplashActivity3, which declares none and so passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity3;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four extras, "id", "type", "title" and "url", share code 8.
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity3.class, "/app/splash_activity", "app", null, -1, -2147483648));
  }
}
