// Stand-in for the mPaaS container's provider registry: providers kept by name.
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5Utils {
    private static final Map<String, Object> providers = new ConcurrentHashMap<>();

    public static void setProvider(String name, Object provider) {
        if (provider == null) {
            providers.remove(name);
        } else {
            providers.put(name, provider);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getProvider(String name) {
        return (T) providers.get(name);
    }
}
