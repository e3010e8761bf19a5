// Stand-in for the mPaaS (Quinoxless) framework's init callback.
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
