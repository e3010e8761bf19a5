// Stand-in for the mPaaS container's callback of a message sent to the page (H5Bridge).
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CallBack {
    void onCallBack(JSONObject result);
}
