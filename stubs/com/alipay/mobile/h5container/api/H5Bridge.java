// Stand-in for the mPaaS container's bridge of a page: sends an event with data to the page's
// script (document event named by the action, its data on event.data).
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {
    void sendDataWarpToWeb(String action, JSONObject data, H5CallBack callBack);
}
