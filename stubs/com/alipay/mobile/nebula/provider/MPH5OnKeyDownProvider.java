// Stand-in for the mPaaS container's key hook: the container screen asks it first about the back key.
package com.alipay.mobile.nebula.provider;

import android.view.KeyEvent;

import com.alipay.mobile.h5container.api.H5Page;

public interface MPH5OnKeyDownProvider {
    /** True when the provider has dealt with the key and the container must do nothing more. */
    boolean needIntercept(H5Page h5Page, int keyCode, KeyEvent keyEvent);

    boolean onKeyDown(H5Page h5Page, int keyCode, KeyEvent keyEvent);
}
