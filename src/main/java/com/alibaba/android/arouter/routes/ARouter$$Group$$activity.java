/*
 * Fills the routing table handed in with the four routes of the "activity" group. Each route is
 * keyed by its path and built by RouteMeta.build from a route kind, a target class, the same path,
 * the group name, an optional map from extra names to integer codes, and two trailing ints. Those
 * two ints, -1 and -2147483648 (Integer.MIN_VALUE), are the same on every route in these files.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.service.DispatchActivityDetailServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double braces create an anonymous HashMap subclass whose initializer puts "id" with code
    // 8. The sign-up route repeats this map, while the fragment and provider routes pass null.
    atlas.put("/activity/activity_detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/activity/activity_detail", "activity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/activity_list_fragment", RouteMeta.build(RouteType.FRAGMENT, ActivityListFragment.class, "/activity/activity_list_fragment", "activity", null, -1, -2147483648));
    atlas.put("/activity/activity_sign_up", RouteMeta.build(RouteType.ACTIVITY, SignUpActivity.class, "/activity/activity_sign_up", "activity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/service/activity_detail", RouteMeta.build(RouteType.PROVIDER, DispatchActivityDetailServiceImpl.class, "/activity/service/activity_detail", "activity", null, -1, -2147483648));
  }
}
