package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Group index of module moduleSearch: group name -> ARouter$$Group$$<group>. Written by hand (no ARouter
 * annotation processor here); found on the class path by commonsdk's RouterMap.
 */
public class ARouter$$Root$$moduleSearch implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("search", ARouter$$Group$$search.class);
  }
}
