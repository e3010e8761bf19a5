/*
 * Adds one route: /Myapplicationdetails/Activity opens MyapplicationdetailsActivity in group
 * Myapplicationdetails, registered by ARouter$$Root$$mine.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_mine.myapplicationdetails.view.act.MyapplicationdetailsActivity;
import java.util.Map;

/**
 * Routes of group "Myapplicationdetails", as the route compiler writes them.
 */
public class ARouter$$Group$$Myapplicationdetails implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the path's first segment and the key ARouter$$Root$$mine uses; no
    // parameter map is passed.
    atlas.put("/Myapplicationdetails/Activity", RouteMeta.build(RouteType.ACTIVITY, MyapplicationdetailsActivity.class, "/Myapplicationdetails/Activity", "Myapplicationdetails", null, -1, -2147483648));
  }
}
