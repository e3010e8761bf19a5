/*
 * Adds one route: /MyapprovalDetails/Activity opens MyapprovalDetailsActivity in group
 * MyapprovalDetails, the last group ARouter$$Root$$mine registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_mine.myapprovaldetails.view.act.MyapprovalDetailsActivity;
import java.util.Map;

/**
 * Routes of group "MyapprovalDetails", as the route compiler writes them.
 */
public class ARouter$$Group$$MyapprovalDetails implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the path's first segment and the key ARouter$$Root$$mine uses; no
    // parameter map is passed.
    atlas.put("/MyapprovalDetails/Activity", RouteMeta.build(RouteType.ACTIVITY, MyapprovalDetailsActivity.class, "/MyapprovalDetails/Activity", "MyapprovalDetails", null, -1, -2147483648));
  }
}
