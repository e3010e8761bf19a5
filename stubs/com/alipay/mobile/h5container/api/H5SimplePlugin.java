// Stand-in for the mPaaS container's plug-in base: onPrepare names the actions, interceptEvent and
// then handleEvent get each event of those actions (true ends the event there).
package com.alipay.mobile.h5container.api;

public class H5SimplePlugin {
    public void onPrepare(H5EventFilter filter) {
    }

    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        return false;
    }

    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
