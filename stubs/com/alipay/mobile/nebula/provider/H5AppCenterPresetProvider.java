// Stand-in for the mPaaS container's provider of preset mini-app resources (registered by name
// through H5Utils.setProvider; nothing here reads preset packages).
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
