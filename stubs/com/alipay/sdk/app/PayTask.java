// Stand-in for Alipay's payment task (payV2 takes the signed order, shows the payment over the
// given activity and answers the outcome). There is no payment service here, so no order is ever
// paid: the answer is the "not paid" status 6001 with a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_NOT_PAID = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_PAID);
        result.put("memo", "支付未完成：没有可用的支付服务");
        result.put("result", "");
        return result;
    }
}
