/*
 * Adds one route: /Myapplication/Activity opens MyapplicationActivity in group Myapplication,
 * registered by ARouter$$Root$$mine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_mine.myapplication.view.act.MyapplicationActivity;
import java.util.Map;

/**
 * Routes of group "Myapplication", as the route compiler writes them.
 */
public class ARouter$$Group$$Myapplication implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only mine route that passes a parameter map, holding the single key type; the
    // other mine routes pass null.
    atlas.put("/Myapplication/Activity", RouteMeta.build(RouteType.ACTIVITY, MyapplicationActivity.class, "/Myapplication/Activity", "Myapplication", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
  }
}
