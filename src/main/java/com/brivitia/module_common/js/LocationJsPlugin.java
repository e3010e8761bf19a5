/*
 * Answers the page's location call: handleEvent requests fine and coarse location permissions,
 * then sends the newest last-known fix from lastLocation back through the bridge. The reply is
 * asynchronous, sent from the permission callback after handleEvent has already returned.
 */
package com.brivitia.module_common.js;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.permissionx.guolindev.PermissionX;

/**
 * 获取定位：先申请定位权限，再把设备最近一次的位置返回给页面
 */
public class LocationJsPlugin extends H5SimplePlugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction(JsPluginConstant.NATIVE_LOCATION);
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // Other actions return false, so they stay unhandled here.
        if (!JsPluginConstant.NATIVE_LOCATION.equalsIgnoreCase(event.getAction())) {
            return false;
        }
        // The cast assumes the page runs in a FragmentActivity, which PermissionX.init takes.
        FragmentActivity activity = (FragmentActivity) event.getActivity();
        PermissionX.init(activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    JSONObject result = new JSONObject();
                    // Any granted permission is enough; with only coarse granted the fix is still
                    // read, and with none the reply carries success false.
                    Location location = grantedList.isEmpty() ? null : lastLocation(activity);
                    result.put("success", location != null);
                    if (location != null) {
                        result.put("latitude", location.getLatitude());
                        result.put("longitude", location.getLongitude());
                    }
                    context.sendBridgeResult(result);
                });
        // True marks the event handled even though the result is sent later.
        return true;
    }

    /**
     * 各定位源中最新的一次位置
     */
    @SuppressWarnings("MissingPermission")
    private Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Only enabled providers are checked; the fix with the largest timestamp wins, and null
        // comes back when no provider has one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }
}
