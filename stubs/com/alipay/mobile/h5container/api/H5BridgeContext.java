// Stand-in for the mPaaS container's answer channel of one call from a page.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    /** Answers the page's call with this result; false when the call expects no answer. */
    boolean sendBridgeResult(JSONObject result);
}
