/*
 * Starts an Alipay payment from a prepared order string and reports the outcome. zfbPay rejects
 * empty parameters and then runs the blocking payV2 call on a new thread. It shows a toast for the
 * result and sends the raw resultStatus to the topmost mPaaS H5 page through its bridge.
 */
package com.brivitia.module_common.util;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.mpaas.framework.adapter.api.MPFramework;
import com.ys.base.lib.util.CommonActivityManager;
import com.ys.base.lib.util.EmptyUtil;

import java.util.Map;

public class AliPayUtils {
    /**
     * Status that zfbPay treats as success.
     */
    public static final String TYPE_PAY_SUCCESS = "9000";

    public static void zfbPay(String payParams) {
        if (EmptyUtil.isEmpty(payParams)) {
            ToastUtils.showShort("支付参数无效！未生成订单，请联系客服");
            return;
        }
        //必须异步调用
        Runnable payRunnable = () -> {
            // The PayTask is bound to whatever activity CommonActivityManager reports as current
            // when the thread runs.
            PayTask alipay = new PayTask(CommonActivityManager
                    .getInstance()
                    .getCurrentActivity());
            Map<String, String> result = alipay.payV2(payParams, true);
            String resultStatus = result.get("resultStatus");
            String memo = result.get("memo");
            if (TYPE_PAY_SUCCESS.equals(resultStatus)) {
                ToastUtils.showShort("支付成功");
            } else {
                // On any other status, the memo is shown only when it is non-empty; otherwise the
                // user gets no toast.
                if (!EmptyUtil.isEmpty(memo)) {
                    ToastUtils.showShort(memo);
                }
            }
            H5Service h5Service = (H5Service) MPFramework
                    .getExternalService(H5Service.class.getName());
            H5Page h5Page = h5Service.getTopH5Page();
            // With no H5 page on top, the web side is not told the result, though the toast has
            // already been shown.
            if (h5Page != null) {
                JSONObject params = new JSONObject();
                // The status string is sent unchanged, so the page does its own success check.
                params.put("result", resultStatus);
                h5Page.getBridge()
                        .sendDataWarpToWeb("receive_native_ali_apy_result", params, null);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
