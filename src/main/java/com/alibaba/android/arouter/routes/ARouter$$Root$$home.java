/*
 * Registers the four home groups by name. Each name maps to the group class whose routes carry
 * that same group name, so a path's first segment selects the class whose routes get loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module home, as the route compiler writes them.
 */
public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Information", ARouter$$Group$$Information.class);
    routes.put("InformatinrTwoList", ARouter$$Group$$InformatinrTwoList.class);
    routes.put("InformatinrDetails", ARouter$$Group$$InformatinrDetails.class);
    routes.put("TravelApplication", ARouter$$Group$$TravelApplication.class);
  }
}
