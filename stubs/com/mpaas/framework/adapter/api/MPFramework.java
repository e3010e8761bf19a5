// Stand-in for the mPaaS framework's service lookup: gives the container service (H5Service).
package com.mpaas.framework.adapter.api;

import com.alipay.mobile.h5container.service.H5Service;

public class MPFramework {
    private static final H5Service H5_SERVICE = new H5Service();

    public static Object getExternalService(String name) {
        return H5Service.class.getName().equals(name) ? H5_SERVICE : null;
    }
}
