/*
 * Answers H5 bridge calls whose action names come from JsPluginConstant. onPrepare registers the
 * actions, and handleEvent tests them one by one with case-insensitive compares. Some branches
 * reply with a JSON object where success is true; others return true and send nothing. Returning
 * false leaves the event for other handlers. The actions wxPay, aliPay, customer_service,
 * receive_native_ali_apy_result and h5_address_option are registered but reach the final return
 * false.
 */
package com.brivitia.module_common.js;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.framework.adapter.api.MPFramework;
import com.ys.base.http.net.YsHttpUtil;
import com.brivitia.module_common.router.OpenAnyWhere;
import com.brivitia.module_common.util.AliPayUtils;
import com.brivitia.module_common.util.AppSettingKt;
import com.brivitia.module_common.util.LoginInfoKt;
import com.brivitia.module_common.util.WxUtils;

public class ZhiDingJsPlugin extends H5SimplePlugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        //注册js调用事件
        filter.addAction(JsPluginConstant.GET_TOKEN);
        filter.addAction(JsPluginConstant.GET_USER_INFO);
        filter.addAction(JsPluginConstant.GET_USER_ID);
        filter.addAction(JsPluginConstant.OPEN_ANY_WHERE);
        filter.addAction(JsPluginConstant.WX_PAY);
        filter.addAction(JsPluginConstant.ALI_PAY);
        filter.addAction(JsPluginConstant.CLOSE_MINI_APP);
        filter.addAction(JsPluginConstant.CLOSE_MINI_APP_TO_LOGIN);
        filter.addAction(JsPluginConstant.GET_NATIVE_KEY);
        filter.addAction(JsPluginConstant.CALL_PHONE);
        filter.addAction(JsPluginConstant.NAVIGATION_MAP);
        filter.addAction(JsPluginConstant.NAVIGATION_VIP);
        filter.addAction(JsPluginConstant.NAVIGATION_BAIN_SHARE);
        filter.addAction(JsPluginConstant.CUSTOMER_SERVICE);
        filter.addAction(JsPluginConstant.ALIPAYRESULT);
        filter.addAction(JsPluginConstant.ALI_PAY_NATIVE);
        filter.addAction(JsPluginConstant.WX_PAY_NATIVE);
        filter.addAction(JsPluginConstant.HIDE_NATIVE_BACK);
        filter.addAction(JsPluginConstant.HIDE_NAVIGATION_BAR);
        filter.addAction(JsPluginConstant.H5_ADDRESS_OPTION);
        filter.addAction(JsPluginConstant.SHOW_NAVIGATION_BAR);
        filter.addAction(JsPluginConstant.SHOW_NATIVE_BACK);
        filter.addAction(JsPluginConstant.JUMP_H5);


    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        // equalsIgnoreCase means an action such as GET_TOKEN from the page also matches.
        if (JsPluginConstant.GET_TOKEN.equalsIgnoreCase(action)) {
            JSONObject result = new JSONObject();
            result.put("success", true);
            // Sends the same authorization value that YsHttpUtil holds for native requests.
            result.put("token", YsHttpUtil.getInstance().getAuthorization());
            context.sendBridgeResult(result);
            return true;
        }
        if (JsPluginConstant.GET_USER_INFO.equalsIgnoreCase(action)) {
            JSONObject result = new JSONObject();
            result.put("success", true);
            // Puts the user bean object into the JSON as is; fastjson serializes it when the
            // result is sent.
            result.put("userInfo", LoginInfoKt.getUserBean());
            context.sendBridgeResult(result);
            return true;
        }
        if (JsPluginConstant.JUMP_H5.equalsIgnoreCase(action)){
            String path = event.getParam().getString("path");
            // 只有本应用的页面带上 token
            String webUrl = AppSettingKt.isOwnPage(path) ? path+"?token="+ YsHttpUtil.getInstance().getAuthorization()+"&isShanglvApp=1&from=Applet" : path;
            // greenChannel skips ARouter interceptors; the page opens in the common web activity
            // with an empty title and the native nav hidden.
            ARouter.getInstance()
                    .build("/common/webViewActivity")
                    .withString("webUrl", webUrl)
                    .withString("webTitle", "")
                    .withBoolean("hideNav", true)
                    .greenChannel()
                    .navigation();


            // The reply is sent after navigation is started, so success means the page was
            // launched, not that it loaded.
            JSONObject result = new JSONObject();
            result.put("success", true);
            context.sendBridgeResult(result);
            return true;
        }
        if (JsPluginConstant.GET_USER_ID.equalsIgnoreCase(action)) {
            JSONObject result = new JSONObject();
            result.put("success", true);
            result.put("userId", YsHttpUtil.getInstance().getUserId());
            context.sendBridgeResult(result);
            return true;
        }
        if (JsPluginConstant.OPEN_ANY_WHERE.equalsIgnoreCase(action)) {
            JSONObject param = event.getParam();
            // A missing key gives null, which is passed on to OpenAnyWhere as it is.
            String openAnyWhere = param.getString("openAnyWhere");
            //跳转原生
            OpenAnyWhere.open(openAnyWhere);
            // Returns true but sends no bridge result, so a page callback for this action is never
            // invoked.
            return true;
        }
        if (JsPluginConstant.ALI_PAY_NATIVE.equalsIgnoreCase(action)) {
            JSONObject param = event.getParam();
            String orderInfo = param.getString("orderInfo");
            // Success is sent right after starting the pay call, so it does not report the payment
            // outcome.
            AliPayUtils.zfbPay(orderInfo);
            JSONObject result = new JSONObject();
            result.put("success", true);
            context.sendBridgeResult(result);
            return true;
        }
        if (JsPluginConstant.WX_PAY_NATIVE.equalsIgnoreCase(action)) {
            JSONObject param = event.getParam();
            // Hands the whole param object to WxUtils; as with Alipay, success only means the call
            // was started.
            WxUtils.wxpay(param);
            JSONObject result = new JSONObject();
            result.put("success", true);
            context.sendBridgeResult(result);
            return true;
        }


        if (JsPluginConstant.CLOSE_MINI_APP.equalsIgnoreCase(action)) {
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            // Exits the top session before replying, so the reply goes to a session that is
            // already closing.
            h5Service.getTopSession().exitSession();
            JSONObject result = new JSONObject();
            result.put("success", true);
            context.sendBridgeResult(result);
            return true;
        }

        if (JsPluginConstant.CLOSE_MINI_APP_TO_LOGIN.equalsIgnoreCase(action)) {
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            h5Service.getTopSession().exitSession();
            // Login data is cleared only after the session exit.
            AppSettingKt.exitLoginClear();
            JSONObject result = new JSONObject();
            result.put("success", true);
            context.sendBridgeResult(result);
            return true;
        }

        if (JsPluginConstant.GET_NATIVE_KEY.equalsIgnoreCase(action)) {
            // Consumed with no work and no reply.
            return true;
        }

        if (JsPluginConstant.CALL_PHONE.equalsIgnoreCase(action)) {
            JSONObject param = event.getParam();
            // The number is not checked; a missing phone gives the URI tel:null.
            String phone = param.getString("phone");
            //跳转去拨打电话页面
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            //将电话号码赋值给Intent对象
            phoneIntent.setData(Uri.parse("tel:" + phone));
            //开启系统的拨号服务
            event.getActivity().startActivity(phoneIntent);
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed; the intent is started from the event's activity.
            return true;
        }

        // This branch and the two after it consume their actions with no work and no reply.
        if (JsPluginConstant.NAVIGATION_MAP.equalsIgnoreCase(action)) {
            return true;
        }

        if (JsPluginConstant.NAVIGATION_VIP.equalsIgnoreCase(action)) {
            return true;
        }

        if (JsPluginConstant.NAVIGATION_BAIN_SHARE.equalsIgnoreCase(action)) {
            return true;
        }


        if (JsPluginConstant.HIDE_NAVIGATION_BAR.equalsIgnoreCase(action)) {
            //隐藏导航栏和返回按钮
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            View titleBar = h5Service.getTopH5Page().getH5TitleBar().getContentView();
            // GONE also frees the bar's layout space, and the page grows to fill it; no bridge
            // result is sent.
            titleBar.setVisibility(View.GONE);
            return true;
        }

        if (JsPluginConstant.HIDE_NATIVE_BACK.equalsIgnoreCase(action)) {
            //隐藏原生返回按钮
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            // Acts on the top page found through H5Service, which may differ from the page whose
            // event is being handled.
            h5Service.getTopH5Page().getH5TitleBar().showBackButton(false);
            return true;
        }

        if (JsPluginConstant.SHOW_NAVIGATION_BAR.equalsIgnoreCase(action)) {
            //显示导航栏和返回按钮
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            View titleBar = h5Service.getTopH5Page().getH5TitleBar().getContentView();
            // Restores only visibility; a back button hidden earlier stays hidden.
            titleBar.setVisibility(View.VISIBLE);
            return true;
        }

        if (JsPluginConstant.SHOW_NATIVE_BACK.equalsIgnoreCase(action)) {
            //显示原生返回按钮
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            h5Service.getTopH5Page().getH5TitleBar().showBackButton(true);
            return true;
        }


        // Unmatched actions are not consumed and go on to other plugins.
        return false;
    }

}
