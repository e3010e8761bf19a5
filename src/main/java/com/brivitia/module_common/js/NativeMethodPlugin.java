/*
 * Attaches or removes a JavaScript object named NativeMethod on each page load, depending on the
 * URL. Only URLs that AppSettingKt.isOwnPage accepts get the object; for any other URL it is
 * removed. This keeps pages from other sources out of the native methods. The object can open
 * native routes, close the top session, or close it and clear login.
 */
package com.brivitia.module_common.js;

import android.webkit.JavascriptInterface;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.framework.adapter.api.MPFramework;
import com.brivitia.module_common.router.OpenAnyWhere;
import com.brivitia.module_common.util.AppSettingKt;

public class NativeMethodPlugin extends H5SimplePlugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        // Without this action interceptEvent never sees page loads, and the interface is never
        // attached.
        filter.addAction("h5PageShouldLoadUrl"); // 监听页面加载 URL 事件
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        if ("h5PageShouldLoadUrl".equals(event.getAction())) { // 页面加载时注入 NativeMethod 接口，只给本应用的页面
            // The check runs on every load, so going from an own page to another URL in the same
            // WebView removes the interface again.
            if (AppSettingKt.isOwnPage(event.getParam().getString("url"))) {
                // A new interface object is made for each own-page load; it holds no state, so one
                // copy per load is enough.
                event.getH5page().getWebView().addJavascriptInterface(new TravelJavaScriptInterface(), "NativeMethod");
            } else {
                event.getH5page().getWebView().removeJavascriptInterface("NativeMethod");
            }
        }
        // Returns false so the load event is not consumed and the container handles it as usual.
        return false;
    }

    /**
     * Every public method carries both the system and the UC JavascriptInterface annotations, so
     * it can be called from either WebView core.
     */
    class TravelJavaScriptInterface {

        /**
         * 注意：@JavascriptInterface 这个注解一定要加上，不然 JS 无法调用到 Android 代码
         */
        @JavascriptInterface
        @com.uc.webview.export.JavascriptInterface
        public void openAppAnyWhere(String url){
            // Passes the page's string to OpenAnyWhere without checking it.
            OpenAnyWhere.open(url);
        }

        @JavascriptInterface
        @com.uc.webview.export.JavascriptInterface
        public void closeClick(){
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            // Closes whichever session is on top, as found through the mPaaS H5Service.
            h5Service.getTopSession().exitSession();
        }

        @JavascriptInterface
        @com.uc.webview.export.JavascriptInterface
        public void exitLogin(){
            H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service. class.getName());
            // The session is closed first and then login data is cleared, the same order used by
            // close_mini_app_to_login.
            h5Service.getTopSession().exitSession();
            AppSettingKt.exitLoginClear();
        }


    }

}
