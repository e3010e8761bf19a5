/*
 * Exposes native actions that page JavaScript can call through @JavascriptInterface: finishing the
 * current activity, opening a page from a parameter string, exiting the top H5 session and
 * clearing the login. WebView calls these methods on a background thread.
 */
package com.brivitia.module_common.webview.view.act

import android.webkit.JavascriptInterface

import com.alipay.mobile.h5container.service.H5Service
import com.mpaas.framework.adapter.api.MPFramework
import com.ys.base.lib.util.CommonActivityManager
import com.brivitia.module_common.router.OpenAnyWhere
import com.brivitia.module_common.util.exitLoginClear

/**
 * 本地JS方法集
 */
class NativeMethod ()
{

    /**
     * The finish is posted with runOnUiThread because this runs off the main thread, and the
     * current activity is looked up again inside the posted block.
     */
    @JavascriptInterface
    fun backApplet() {
        //返回小程序
        CommonActivityManager.getInstance().getCurrentActivity().runOnUiThread {
            CommonActivityManager.getInstance().getCurrentActivity().finish()
        }
    }

    @JavascriptInterface
    fun openAppAnyWhere(params: String?) {
        //向任意页面打开方法
        OpenAnyWhere.open(params)
    }

    @JavascriptInterface
    fun closeClick() {
        // If no service is registered under H5Service's class name, the non-null cast throws.
        val h5Service = MPFramework.getExternalService(H5Service::class.java.name) as H5Service
        h5Service.getTopSession().exitSession()
    }

    @JavascriptInterface
    fun exitLogin() {
        //退出登录
        exitLoginClear()
    }
}
