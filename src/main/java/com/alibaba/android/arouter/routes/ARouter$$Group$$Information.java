/*
 * Adds one route: /Information/Activity opens InformationActivity in group Information, the first
 * group ARouter$$Root$$home registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_home.information.view.act.InformationActivity;
import java.util.Map;

/**
 * Routes of group "Information", as the route compiler writes them.
 */
public class ARouter$$Group$$Information implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the path's first segment and the key under which
    // ARouter$$Root$$home registers this class.
    atlas.put("/Information/Activity", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/Information/Activity", "Information", null, -1, -2147483648));
  }
}
