/*
 * Keeps the signed-in user in process-wide state and carries it into the shared HTTP client and
 * MMKV storage. loginSuccess saves the user and then calls setHttpInfo. exitLoginClear undoes both
 * steps and routes to the account login screen. openWebView opens the H5 welcome page with the
 * current authorization, then closes activities two seconds later.
 */
package com.brivitia.module_common.util

import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.http.rx.RxSchedulers
import com.ys.base.lib.util.CommonActivityManager
import com.brivitia.common.bean.UserBean
import com.brivitia.module_common.mpaas.setWhiteUserId
import com.mpaas.nebula.adapter.api.MPTinyHelper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Null until setHttpInfo runs, and null again after exitLoginClear.
 */
var userBean: UserBean? = null
var isLogin: Boolean? = false

fun getAppInfo(): JSONObject {
    val appInfo = JSONObject()
    appInfo["appName"] = "travel_h5"
    appInfo["codepushVersion"] = "5"
    appInfo["version"] = AppUtils.getAppVersionCode()
    //系统版本
    appInfo["systemVersion"] = android.os.Build.VERSION.RELEASE
    //系统类型
    appInfo["systemType"] = "android"
    //客户端类型
    appInfo["clientType"] = "APP"
    //手机品牌
    appInfo["model"] = android.os.Build.MODEL
    appInfo["brand"] = android.os.Build.BRAND
    appInfo["device_id"] = "1261"
    appInfo["pay-from"] = "1261"
    appInfo["uuid"] = "1261"
    return appInfo
}

/**
 * Clears the login flag, cached user, stored JSON and client credentials before navigating, so the
 * login screen starts without a token or user id.
 */
fun exitLoginClear(){
    isLogin = false
    userBean = null
    MMKVUtil.removeKey(KEY_USER_INFO)
    YsHttpUtil.getInstance().authorization = ""
    YsHttpUtil.getInstance().userId = ""
    ARouter.getInstance().build("/login/activity/account").navigation()
}

/**
 * Persists the user as JSON under KEY_USER_INFO before installing it in memory and the client.
 */
fun loginSuccess(userBean: UserBean){
    MMKVUtil.put(KEY_USER_INFO,JSON.toJSONString(userBean))
    setHttpInfo(userBean)
    setWhiteUserId(userBean.memberId)
}

/**
 * Assigns the global userBean first, so the reads below see this user. A null memberId or token
 * turns into the text "null" in the authorization arguments.
 */
fun setHttpInfo(user: UserBean){
    isLogin = true
    userBean = user
    YsHttpUtil.getInstance().setApp_info(getAppInfo().toJSONString())
        .setAuthorization(getAuthorization(1, userBean?.memberId.toString(), "${userBean?.token}", ""))
        .setUserId(userBean?.memberId)
}

/**
 * True for the app's own pages, the only ones given the sign-in token and the native methods: the H5 home at
 * travel.example and the mini apps under their virtual host.
 */
fun isOwnPage(url: String?): Boolean {
    // An empty or host-less URL returns false. With a vhost of "app.test", the host "m.app.test"
    // passes through endsWith, but "xapp.test" fails because the dot is required.
    val host = Uri.parse(url.orEmpty()).host ?: return false
    val vhost = MPTinyHelper.getInstance().tinyAppVHost
    return host == "travel.example" || host == vhost || host.endsWith(".$vhost")
}

fun openExperienceWebView(){

}

fun openWebView(){
    val bundle = Bundle()
    bundle.putString("token",YsHttpUtil.getInstance().authorization)
    bundle.putString("showDomain","NO")
    bundle.putString("isShanglvApp","1")
    // greenChannel skips ARouter interceptors for this jump.
    ARouter.getInstance()
        .build("/common/webViewActivity")
        .withString("webUrl",
            "https://travel.example/#/welcome"+
                    "?token="+ YsHttpUtil.getInstance().authorization +
                    "&isShanglvApp=1")
        .withBoolean("hideNav", true)
        .withString("webTitle", "")
        .greenChannel()
        .navigation()


//延迟 2 秒后在主线程执行 closeAllActivity
    Observable.timer(2, TimeUnit.SECONDS)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(Consumer { t ->
            if (t.toInt() == 0) {
                // Observable.timer emits a single 0L, so this branch runs once.
                ThreadUtils.runOnUiThread(Runnable {
                    CommonActivityManager.getInstance().closeAllActivity("CommonWebViewActivity")
                })
            }
        })
}

fun initializeSdk(){
    val isAgreedPolicy = MMKVUtil.getBoolean(KEY_SHOW_PRIVACY)
    if (isAgreedPolicy == true) {
    }
}

/**
 * 获取状态栏高度
 */
fun getStatusBarHeight(): Int {
    var result = 0
    // getIdentifier returns 0 for an unknown name, which leaves the result at 0.
    val resourceId: Int = CommonActivityManager.getInstance().currentActivity.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    if (resourceId > 0) {
        result = CommonActivityManager.getInstance().currentActivity.resources.getDimensionPixelSize(resourceId)
    }
    return result
}
