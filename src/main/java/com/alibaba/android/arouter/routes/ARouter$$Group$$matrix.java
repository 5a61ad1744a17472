/*
 * Registers the "matrix" group's three routes, one ACTIVITY and two FRAGMENT, into the path-keyed
 * table supplied by the router; only the detail activity declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.FragmentMatrix;
import com.fenmevik.component.matrix.mvp.matrixdetail.IntroFragment;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$matrix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its extras "id" and "title", both with code 8, match those of the image live room route in
    // the "common_page" group.
    atlas.put("/matrix/detail_matrix", RouteMeta.build(RouteType.ACTIVITY, MatrixDetailActivity.class, "/matrix/detail_matrix", "matrix", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/matrix/fragment_matrix", RouteMeta.build(RouteType.FRAGMENT, FragmentMatrix.class, "/matrix/fragment_matrix", "matrix", null, -1, -2147483648));
    atlas.put("/matrix/intro_fragment", RouteMeta.build(RouteType.FRAGMENT, IntroFragment.class, "/matrix/intro_fragment", "matrix", null, -1, -2147483648));
  }
}
