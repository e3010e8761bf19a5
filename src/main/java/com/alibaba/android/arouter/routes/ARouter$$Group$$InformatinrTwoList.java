/*
 * Adds one route: /InformatinrTwoList/Activity opens InformatinrTwoListActivity in group
 * InformatinrTwoList, which ARouter$$Root$$home lists.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_home.informationtwolist.view.act.InformatinrTwoListActivity;
import java.util.Map;

/**
 * Routes of group "InformatinrTwoList", as the route compiler writes them.
 */
public class ARouter$$Group$$InformatinrTwoList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Of the home routes, only this one passes a parameter map, with the single key title; the
    // other home groups pass null there.
    atlas.put("/InformatinrTwoList/Activity", RouteMeta.build(RouteType.ACTIVITY, InformatinrTwoListActivity.class, "/InformatinrTwoList/Activity", "InformatinrTwoList", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
  }
}
