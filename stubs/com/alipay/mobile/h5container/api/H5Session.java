// Stand-in for the mPaaS container's session: one container screen of a mini app.
package com.alipay.mobile.h5container.api;

public interface H5Session {
    H5Page getTopPage();

    /** Closes the container screen. */
    boolean exitSession();
}
