/*
 * Registers the four mine groups by name. Each name maps to the group class whose routes carry
 * that same group name, so a path's first segment selects the class whose routes get loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module mine, as the route compiler writes them.
 */
public class ARouter$$Root$$mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Myapplication", ARouter$$Group$$Myapplication.class);
    routes.put("Myapplicationdetails", ARouter$$Group$$Myapplicationdetails.class);
    routes.put("Myapproval", ARouter$$Group$$Myapproval.class);
    routes.put("MyapprovalDetails", ARouter$$Group$$MyapprovalDetails.class);
  }
}
