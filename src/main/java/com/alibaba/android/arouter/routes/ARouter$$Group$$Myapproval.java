/*
 * Adds one route: /Myapproval/Activity opens MyapprovalActivity in group Myapproval, registered by
 * ARouter$$Root$$mine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_mine.myapproval.view.act.MyapprovalActivity;
import java.util.Map;

/**
 * Routes of group "Myapproval", as the route compiler writes them.
 */
public class ARouter$$Group$$Myapproval implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the path's first segment and the key ARouter$$Root$$mine uses; no
    // parameter map is passed.
    atlas.put("/Myapproval/Activity", RouteMeta.build(RouteType.ACTIVITY, MyapprovalActivity.class, "/Myapproval/Activity", "Myapproval", null, -1, -2147483648));
  }
}
