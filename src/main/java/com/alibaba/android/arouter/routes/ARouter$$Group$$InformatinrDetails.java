/*
 * Adds one entry to the route atlas: the path /InformatinrDetails/Activity opens
 * InformationDetailsActivity, filed under group InformatinrDetails, which ARouter$$Root$$home
 * lists.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivitia.module_home.informationdetails.view.act.InformationDetailsActivity;
import java.util.Map;

/**
 * Routes of group "InformatinrDetails", as the route compiler writes them.
 */
public class ARouter$$Group$$InformatinrDetails implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path argument, and no parameter map is given, unlike in
    // InformatinrTwoList.
    atlas.put("/InformatinrDetails/Activity", RouteMeta.build(RouteType.ACTIVITY, InformationDetailsActivity.class, "/InformatinrDetails/Activity", "InformatinrDetails", null, -1, -2147483648));
  }
}
