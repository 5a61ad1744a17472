package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.commonsdk.interceptor.DegradeActivity;
import com.fenmevik.component.commonsdk.interceptor.DegradeFragment;
import com.fenmevik.component.commonsdk.interceptor.DegradeServiceImpl;

import java.util.Map;

/**
 * The routes of the "degrade" group: the degrade page as ACTIVITY and FRAGMENT, and the degrade
 * service; none lists extras, so each is built with a null map.
 */
public class ARouter$$Group$$degrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/degrade/activity", RouteMeta.build(RouteType.ACTIVITY, DegradeActivity.class, "/degrade/activity", "degrade", null, -1, -2147483648));
    atlas.put("/degrade/fragment", RouteMeta.build(RouteType.FRAGMENT, DegradeFragment.class, "/degrade/fragment", "degrade", null, -1, -2147483648));
    atlas.put("/degrade/service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/service", "degrade", null, -1, -2147483648));
  }
}
