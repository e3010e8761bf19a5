/*
 * Adds the route /good/main for GoodMainActivity in group good, which the business root registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.business.main.activity.GoodMainActivity;
import java.util.Map;

/**
 * Routes of group "good", as the route compiler writes them.
 */
public class ARouter$$Group$$good implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the other groups, the path ends in main rather than Activity; the group argument
    // still equals its first segment.
    atlas.put("/good/main", RouteMeta.build(RouteType.ACTIVITY, GoodMainActivity.class, "/good/main", "good", null, -1, -2147483648));
  }
}
