/*
 * Adds one route: /TravelApplication/Activity opens TravelApplicationActivity in group
 * TravelApplication, the last group ARouter$$Root$$home registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_home.travelapplication.view.act.TravelApplicationActivity;
import java.util.Map;

/**
 * Routes of group "TravelApplication", as the route compiler writes them.
 */
public class ARouter$$Group$$TravelApplication implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the path's first segment and the key ARouter$$Root$$home uses; no
    // parameter map is passed.
    atlas.put("/TravelApplication/Activity", RouteMeta.build(RouteType.ACTIVITY, TravelApplicationActivity.class, "/TravelApplication/Activity", "TravelApplication", null, -1, -2147483648));
  }
}
